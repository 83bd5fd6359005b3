/*
 * Immutable render model holding the captured image and both button labels.
 */
package audit.imagecapture

import download.FileRef

class ImageCaptureState(
    val image: FileRef,
    val retakeText: String,
    val submitText: String,
)
