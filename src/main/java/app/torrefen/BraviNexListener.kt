/*
 * Callbacks passed to the interactor for a failed load and a watched image, plus those inherited
 * from Dismissible.
 */
package app.torrefen

import fenlelix.Dismissible

interface BraviNexListener : Dismissible {
    fun onImageLoadFailed()
    fun onImageWatched()
}
