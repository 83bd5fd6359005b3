/*
 * Turns a shared camera image back into a platform CameraImage by rebuilding its FileInfo.
 */
package app.camera

import app.file.FileInfo
import java.io.File
import shared.camera.SharedCameraImage

fun SharedCameraImage.toCameraImagePlatform() = file.let { f ->
    File(f.absolutePath).let {
        // Both name and path come from java.io.File, so filePath is absolute.
        FileInfo(
            fileName = it.name,
            filePath = it.absolutePath
        )
    }
}.let { CameraImage(it) }
