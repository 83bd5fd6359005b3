/*
 * Routes the acknowledgement screen's one child, the camera flow. Callers reach it through
 * CameraFlowController and call attachCameraFlow and detachCameraFlow. The child is built by the
 * CameraFlowBuilder injected from the component, inside the ViewGroup that SingleRibRouter hands
 * to the attach lambda. Both operations are suspend functions and are delegated to
 * SingleRibRouter's attachRouter and detachRouter.
 */
package acknowledgement4

import app.camera.di.CameraFlowBuilder
import app.camera.di.CameraFlowRouter
import app.camera.flow.CameraFlowDependency
import app.camera.flow.CameraFlowListener
import app.camera.flow.CameraFlowParams
import acknowledgement.CameraFlowController
import android.view.ViewGroup
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.acknowledgement.AcknowledgementView
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter

class AcknowledgementRouter(
    view: AcknowledgementView,
    interactor: AcknowledgementRibInteractor,
    component: AcknowledgementBuilder.AcknowledgementComponent,
    private val cameraFlowBuilder: CameraFlowBuilder,
) : SingleRibRouter<AcknowledgementView, AcknowledgementRibInteractor, AcknowledgementBuilder.AcknowledgementComponent>(
    view, interactor, component, Dispatchers.Main
), CameraFlowController {
    override suspend fun attachCameraFlow(params: CameraFlowParams, listener: CameraFlowListener) {
        attachRouter { buildCameraFlow(params, listener, it) }
    }

    override suspend fun detachCameraFlow() {
        detachRouter()
    }

    /**
     * Wraps the params and listener in a CameraFlowDependency, which is how CameraFlowBuilder
     * receives the per-launch inputs.
     */
    private fun buildCameraFlow(
        params: CameraFlowParams,
        listener: CameraFlowListener,
        it: ViewGroup,
    ): CameraFlowRouter {
        return cameraFlowBuilder.build(it, CameraFlowDependency(params, listener))
    }
}
