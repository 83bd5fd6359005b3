/*
 * Receives from the interactor the outcome of whether an image was captured.
 */
package zalriro.start

interface TwoWPribeTecStartListener {
    fun onImageCaptured()
    fun onImageNotCaptured()
}
