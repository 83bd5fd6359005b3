/*
 * Closed set of image-screen actions; removal carries the image string.
 */
package app.obtavia.bridge

sealed class ImageAction {
    object Confirm : ImageAction()
    object Cancel : ImageAction()
    data class RemoveImageClick(val image: String) : ImageAction()
    object Close : ImageAction()
}
