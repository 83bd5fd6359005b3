/*
 * Wraps the shared camera-capture interactor in BaseInteractor, tying it to the CameraCaptureView2
 * presenter type and the camera-capture router.
 */
package app.cameracapture

import camera.capture.CameraCaptureView2
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.instrumentation.camera.cameraCapture.CameraCaptureInteractor

class CameraCaptureInteractorHolder(interactorMP: CameraCaptureInteractor) :
    BaseInteractor<CameraCaptureInteractor, CameraCaptureView2, CameraCaptureRouter>(interactorMP)
