/*
 * Routes the document capture screen, passing Dispatchers.Main to its base router. As its
 * CameraFlowController, it mounts and removes the camera flow inside its own view and tracks the
 * attached child in one nullable field.
 */
package onboarding.documentcapture2

import android.view.ViewGroup
import app.camera.flow.CameraFlowDependency
import app.camera.di.CameraFlowBuilder
import app.camera.di.CameraFlowRouter
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.documentupload.EvmeLioCaptureView
import onboarding.documentcapture.CameraFlowController
import kotlinx.coroutines.Dispatchers
import app.bankdetails.uploaddocument.GalroRenBuilder

class EvmeLioCaptureRouter(
    view: EvmeLioCaptureView,
    interactor: EvmeLioCapturePresenter,
    component: EvmeLioCaptureBuilder.EvmeLioCaptureComponent,
    private val galroRenBuilder: GalroRenBuilder,
    private val cameraFlowBuilder: CameraFlowBuilder
) : BaseViewRouterV2<EvmeLioCaptureView, EvmeLioCapturePresenter, EvmeLioCaptureBuilder.EvmeLioCaptureComponent>(
    interactor = interactor,
    view = view,
    component = component,
    dispatcher = Dispatchers.Main
),
    CameraFlowController {

    /**
     * Set by attachCameraFlow and cleared by detachCameraFlow.
     */
    private var cameraFlowRouter: CameraFlowRouter? = null

    override suspend fun attachCameraFlow(cameraFlowDependency: CameraFlowDependency) {
        // The router's own view, cast to ViewGroup, is the parent; the lambda builds the camera
        // flow into the group it is handed.
        cameraFlowRouter = attachChild(view as ViewGroup) {
            cameraFlowBuilder.build(it, cameraFlowDependency)
        }
    }

    override suspend fun detachCameraFlow() {
        cameraFlowRouter?.let {
            detachChild(view as ViewGroup, it)
        }
        // With no child attached, the let body is skipped; either way the field ends up null, so a
        // later call finds nothing to detach.
        cameraFlowRouter = null
    }
}
