package app.camera

import app.file.FileInfo
import shared.camera.SharedCameraImage

data class CameraImage(val file: FileInfo) {
    /**
     * Converts to the shared type. toCameraImagePlatform maps back.
     */
    fun toMP() = SharedCameraImage(file.toMP())
}
