/*
 * Wraps a captured file as FileInfo and converts it to the shared SharedCameraImage model.
 */
package app.camera

import app.file.FileInfo
import app.file.toFilePlatform
import download.FileRef
import shared.camera.SharedCameraImage

data class CameraImage(val file: FileInfo) {
    constructor(file: FileRef) : this(file.toFilePlatform())

    fun toMP() = SharedCameraImage(file.toMP())
}
