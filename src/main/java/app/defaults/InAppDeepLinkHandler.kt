/*
 * Connects the in-app helper singleton to the deep link stream: registering the click callback
 * routes navigation clicks into the stream, and showInApp displays messages with the config's
 * context.
 */
package app.defaults

import entities.InAppConfig
import app.context.InAppClient
import app.inapp2.InAppHelper

internal class InAppDeepLinkHandler(
    private val deepLinkStream: MutableInAppDeepLinkStream
) : InAppClient {
    override fun registerInAppClickCallBack() {
        InAppHelper.getInstance().setClickActionListener(DeepLinkClickHandler(deepLinkStream))
    }

    override fun showInApp(configInApp: InAppConfig) {
        InAppHelper.getInstance().showInApp(
            context = configInApp.context
        )
    }
}
