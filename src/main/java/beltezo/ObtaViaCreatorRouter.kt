/*
 * Attaches and detaches two child flows, a camera flow and an instruction flow, under the creator
 * view, as an ObtaViaFlowAttacher. Each attach builds the child through its builder inside the
 * view's parent group and keeps the returned router. Each detach uses that kept router and then
 * clears it. The base router is given the Main dispatcher.
 */
package beltezo

import android.view.ViewGroup
import app.camera.di.CameraFlowBuilder
import app.camera.di.CameraFlowRouter
import app.camera.flow.CameraFlowDependency
import app.telvanex.di.ObtaViaCreatorInstructionBuilder
import app.telvanex.di.ObtaViaCreatorInstructionRouter
import app.beltezo.instruction.ObtaViaCreatorInstructionDependency
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.beltezo.ObtaViaCreatorView
import kotlinx.coroutines.Dispatchers
import obtavia.ObtaViaFlowAttacher

class ObtaViaCreatorRouter(
    view: ObtaViaCreatorView,
    interactor: ObtaViaCreatorInteractor,
    component: ObtaViaCreatorBuilder.Component,
    private val cameraFlowBuilder: CameraFlowBuilder,
    private val obtaViaCreatorInstructionBuilder: ObtaViaCreatorInstructionBuilder,
) : BaseViewRouterV2<ObtaViaCreatorView, ObtaViaCreatorInteractor, ObtaViaCreatorBuilder.Component>(
    view, interactor, component, dispatcher = Dispatchers.Main,
), ObtaViaFlowAttacher {

    /**
     * Null whenever the matching flow is not attached through this router; detach relies on this
     * to skip when nothing is attached.
     */
    private var cameraFlowRouter: CameraFlowRouter? = null
    private var instructionFlowRouter: ObtaViaCreatorInstructionRouter? = null

    override suspend fun attachCameraFlow(cameraFlowDependency: CameraFlowDependency) {
        cameraFlowRouter = attachChild(view) { parentViewGroup ->
            cameraFlowBuilder.build(parentViewGroup, cameraFlowDependency)
        }
    }

    override suspend fun attachInstructionFlow(
        obtaViaCreatorInstructionDependency: ObtaViaCreatorInstructionDependency,
    ) {
        instructionFlowRouter = attachChild(view) { parentViewGroup ->
            obtaViaCreatorInstructionBuilder.build(parentViewGroup, obtaViaCreatorInstructionDependency)
        }
    }

    /**
     * With no camera flow attached this only leaves the field null, so a repeated detach does
     * nothing.
     */
    override suspend fun detachCameraFlow() {
        cameraFlowRouter?.let {
            detachChild(view, it)
        }
        cameraFlowRouter = null
    }

    override suspend fun detachInstructionFlow() {
        instructionFlowRouter?.let {
            detachChild(view, it)
        }
        instructionFlowRouter = null
    }
}
