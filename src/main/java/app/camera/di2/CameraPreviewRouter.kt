/*
 * Routes the camera preview rib with a SingleRibRouter over the view, the rib interactor and the
 * component, passing Dispatchers.Main as its coroutine dispatcher.
 */
package app.camera.di2

import com.zenrevan.android.driverapp.instrumentation.camera.cameraPreview.CameraPreviewView
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter

class CameraPreviewRouter(
    view: CameraPreviewView,
    interactor: CameraPreviewRibInteractor,
    component: CameraPreviewBuilder.CameraPreviewComponent,
) : SingleRibRouter<CameraPreviewView, CameraPreviewRibInteractor, CameraPreviewBuilder.CameraPreviewComponent>(
    view,
    interactor,
    component,
    Dispatchers.Main
)
