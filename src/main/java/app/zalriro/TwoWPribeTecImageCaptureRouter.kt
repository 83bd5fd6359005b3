/*
 * Router for the image-capture screen, run on the main dispatcher. It hosts one child at a time
 * and implements the camera flow controller, so the interactor can open or close the camera.
 */
package app.zalriro

import app.camera.flow.CameraFlowDependency
import app.camera.di.CameraFlowBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_image_capture.TwoWPribeTecImageCaptureView
import kotlinx.coroutines.Dispatchers
import app.zalriro.TwoWPribeTecImageCaptureBuilder.AuditImageCaptureComponent
import app.elridor.capture.TwoWPribeTecCameraFlowController
import ribs.base.routers.SingleRibRouter

class TwoWPribeTecImageCaptureRouter(
    view: TwoWPribeTecImageCaptureView,
    interactor: AuditImageCaptureInteractor,
    component: AuditImageCaptureComponent,
    private val cameraFlowBuilder: CameraFlowBuilder,
) : SingleRibRouter<TwoWPribeTecImageCaptureView, AuditImageCaptureInteractor, AuditImageCaptureComponent>(
    view,
    interactor,
    component,
    Dispatchers.Main,
),
    TwoWPribeTecCameraFlowController {

    override suspend fun attachCameraFlow(cameraFlowDependency: CameraFlowDependency) {
        // Builds the camera child inside the parent view group supplied by attachRouter. The
        // back-press handler then finds it as the attached router.
        attachRouter { parentViewGroup ->
            cameraFlowBuilder.build(parentViewGroup, cameraFlowDependency)
        }
    }

    override suspend fun detachCameraFlow() {
        // After detaching, back presses fall through to the interactor's default of true.
        detachRouter()
    }
}
