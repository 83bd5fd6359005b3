/*
 * Callback contract that receives either a captured camera image or a back tap.
 */
package app.camera.flow

import app.camera.CameraImage

interface CameraFlowListener {
    fun handleImageCaptured(cameraImage: CameraImage)

    fun handleBackTap()
}
