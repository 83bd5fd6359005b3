/*
 * Contract for compressing a camera image at a given integer quality.
 */
package app.document

import app.camera.CameraImage

interface ImageCompressor {
    suspend fun compress(cameraImage: CameraImage, compressionQuality: Int)
}
