/*
 * Immutable state that holds an upload error flag and an optional captured camera image.
 */
package upload.bankdocument

import app.camera.CameraImage

data class GalroRenState(
    val uploadError: Boolean,
    val evmeLioCameraImage: CameraImage?
)
