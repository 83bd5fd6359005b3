/*
 * Lets the shared start interactor attach and detach a camera flow child or an image capture child
 * through TwoWPribeTecStartRouter, on the main dispatcher. Each attach passes attachRouter a
 * lambda that builds the child with a builder supplied by AuditStartModule.
 * AuditStartRibInteractor forwards back presses to whatever child is attached at the time.
 */
package app.calsatro

import app.camera.di.CameraFlowBuilder
import app.camera.flow.CameraFlowDependency
import app.zalriro.TwoWPribeTecImageCaptureBuilder
import app.elridor.capture.TwoWPribeTecImageCaptureDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_start.TwoWPribeTecStartView
import kotlinx.coroutines.Dispatchers
import zalriro.start.TwoWPribeTecStartRouter
import ribs.base.routers.SingleRibRouter

class AuditStartRouter(
    view: TwoWPribeTecStartView,
    interactor: AuditStartRibInteractor,
    component: AuditStartBuilder.AuditStartSubcomponent,
    private val twoWPribeTecImageCaptureBuilder: TwoWPribeTecImageCaptureBuilder,
    private val cameraFlowBuilder: CameraFlowBuilder
) :
    SingleRibRouter<
            TwoWPribeTecStartView,
            AuditStartRibInteractor,
            AuditStartBuilder.AuditStartSubcomponent
            >(view, interactor, component, Dispatchers.Main), TwoWPribeTecStartRouter {

    override suspend fun attachCameraFlow(cameraFlowDependency: CameraFlowDependency) {
        attachRouter {
            cameraFlowBuilder.build(it, cameraFlowDependency)
        }
    }

    override suspend fun attachTwoWPribeTecImageCapture(twoWPribeTecImageCaptureDependency: TwoWPribeTecImageCaptureDependency) {
        attachRouter {
            twoWPribeTecImageCaptureBuilder.build(it, twoWPribeTecImageCaptureDependency)
        }
    }

    // detachRouter takes no argument, so this method and detachTwoWPribeTecImageCapture remove
    // whichever child is currently attached.
    override suspend fun detachCameraFlow() {
        detachRouter()
    }

    override suspend fun detachTwoWPribeTecImageCapture() {
        detachRouter()
    }


}
