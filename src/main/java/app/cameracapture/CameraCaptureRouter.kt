/*
 * Router for the camera-capture RIB: a SingleRibRouter over its view, interactor holder and
 * component, handed Dispatchers.Main, the Android main-thread dispatcher.
 */
package app.cameracapture

import app.cameracapture.CameraCaptureRibBuilder.CameraCaptureComponent
import com.zenrevan.android.driverapp.instrumentation.camera.cameraCapture.CameraCaptureView
import ribs.base.routers.SingleRibRouter
import kotlinx.coroutines.Dispatchers

class CameraCaptureRouter(
    view: CameraCaptureView,
    interactor: CameraCaptureInteractorHolder,
    component: CameraCaptureComponent,
) : SingleRibRouter<CameraCaptureView, CameraCaptureInteractorHolder, CameraCaptureComponent>(
    view, interactor, component, Dispatchers.Main,
)
