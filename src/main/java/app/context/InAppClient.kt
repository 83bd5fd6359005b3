/*
 * Contract to register in-app click callbacks and show in-app messages.
 */
package app.context

import entities.InAppConfig

interface InAppClient {
    fun registerInAppClickCallBack()
    fun showInApp(configInApp: InAppConfig)
}
