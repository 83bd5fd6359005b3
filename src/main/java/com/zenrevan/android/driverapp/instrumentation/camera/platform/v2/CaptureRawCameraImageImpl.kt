/*
 * Captures one raw camera image by attaching the listener's camera flow, then suspending until the
 * first captured image arrives and converting it; the result is null if the flow ends empty. The
 * listener must be set before invoke.
 */
package com.zenrevan.android.driverapp.instrumentation.camera.platform.v2

import app.camera.CameraImage
import camera.CaptureRawCameraImage
import app.camera.toCameraImagePlatform
import cameracapture.CameraCaptureListener
import kotlinx.coroutines.flow.firstOrNull

class CaptureRawCameraImageImpl : CaptureRawCameraImage {

    lateinit var listener: CameraCaptureListener

    suspend fun waitForImageCapture(): CameraImage? = listener
        .onCameraImageCaptured()
        .firstOrNull()
        ?.toCameraImagePlatform()

    override suspend fun invoke(frontCamera: Boolean): CameraImage? {
        listener.attachCameraFlow()
        return waitForImageCapture()
    }
}
