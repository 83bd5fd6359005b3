package contract

import app.camera.CameraImage

/** Told of each image the capture screen takes or picks. */
interface CameraCaptureListener {
    fun handleImageCapture(cameraImage: CameraImage)
}
