/*
 * Builds the camera capture component from its builder data. One state dispatcher is created and
 * given to the interactor directly and, through its stateDispatcher, to the state store, so both
 * work on the same CameraCaptureState. The params, listener and file supplier pass through
 * unchanged. They are returned together with the interactor and a roles analytics object.
 */
package `in`.porter.driverapp.shared.instrumentation.camera.cameraCapture

import statevm.StateVmFactory
import `in`.porter.driverapp.shared.instrumentation.camera.cameraCapture.view.CameraCaptureVMMapper
import wk0.CameraCaptureBuilderData
import wk0.CameraCaptureComponent
import `in`.porter.driverapp.shared.instrumentation.camera.cameraCapture.CameraCaptureInteractor
import wk0.CameraCaptureRolesAnalytics
import xk0.CameraCaptureStateStore

@Suppress("LongParameterList")
class CameraCaptureBuilder {
    fun build(cameraCaptureBuilderData: CameraCaptureBuilderData): CameraCaptureComponent {
        // A fresh dispatcher is made on every build call, so each component has its own state.
        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher<CameraCaptureState>()

        val params = cameraCaptureBuilderData.dependency.params
        val listener = cameraCaptureBuilderData.dependency.listener
        val getNewFile = cameraCaptureBuilderData.getNewFile

        // Combines the roles repository, analytics and platform nudge manager; it goes only to the
        // component, not to the interactor.
        val rolesAnalytics = CameraCaptureRolesAnalytics(
            rolesRepo = cameraCaptureBuilderData.rolesRepo,
            analytics = cameraCaptureBuilderData.analytics,
            nudgeManager = cameraCaptureBuilderData.platformNudgeManager
        )
        // The presenter comes straight from the builder data.
        val interactor = CameraCaptureInteractor(
            stateDispatcher = dispatcher,
            coroutineExceptionHandler = cameraCaptureBuilderData.interactorCoroutineExceptionHandler,
            localeStream = cameraCaptureBuilderData.localeStream,
            stateStore = CameraCaptureStateStore(dispatcher.stateDispatcher),
            stateToVMMapper = CameraCaptureVMMapper(),
            presenter = cameraCaptureBuilderData.presenter
        )

        return CameraCaptureComponent(
            interactor = interactor,
            params = params,
            listener = listener,
            getNewFile = getNewFile,
            rolesAnalytics = rolesAnalytics
        )
    }
}
