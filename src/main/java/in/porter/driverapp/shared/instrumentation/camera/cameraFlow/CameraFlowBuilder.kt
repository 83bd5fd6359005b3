/*
 * Builds the camera flow component. It loads the strings for the screen id camera_flow and builds
 * a presenter from the flow listener, a permission request use case, the permission checker, UI
 * utility and analytics. It also builds an interactor whose state store shares one CameraFlowState
 * dispatcher with it. The store is seeded with the dependency params, and those params are also
 * returned in the component along with the presenter, the interactor and the strings.
 */
package `in`.porter.driverapp.shared.instrumentation.camera.cameraFlow

import strings.StringsRepository
import analytics7.EventRecorder
import bl0.CameraPreviewStrings
import statevm.StateVmFactory
import `in`.porter.driverapp.shared.instrumentation.camera.cameraFlow.usecases.GetCameraPermissionRequest
import `in`.porter.driverapp.shared.instrumentation.camera.cameraFlow.view.CameraFlowVMMapper
import al0.CameraFlowStateStore
import zk0.CameraFlowAnalytics
import app.camera.flow.CameraFlowBuilderData
import app.camera.di.CameraFlowComponent
import `in`.porter.driverapp.shared.instrumentation.camera.cameraFlow.CameraFlowInteractor
import zk0.CameraFlowPresenter

@Suppress("LongParameterList")
class CameraFlowBuilder {
    fun build(
        cameraFlowBuilderData: CameraFlowBuilderData,
        stringsRepo: StringsRepository,
        eventRecorder: EventRecorder
    ): CameraFlowComponent {
        // A new dispatcher is made per build call; the interactor and, through stateDispatcher,
        // the store both use it.
        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher<CameraFlowState>()
        // Strings are looked up by this fixed id, so changing it changes which screen strings
        // load.
        val screenStrings: CameraPreviewStrings = stringsRepo.getScreenStrings(
            screenId = "camera_flow"
        )
        val presenter = CameraFlowPresenter(
            listener = cameraFlowBuilderData.dependency.listener,
            getCameraPermissionRequest = GetCameraPermissionRequest(),
            permissionChecker = cameraFlowBuilderData.permissionChecker,
            uiUtility = cameraFlowBuilderData.uiUtility,
            cameraFlowAnalytics = CameraFlowAnalytics(
                analytics = cameraFlowBuilderData.analytics,
                eventRecorder = eventRecorder
            )
        )
        // This interactor takes its presenter from cameraFlowBuilderData.presenter.
        val interactor =
            CameraFlowInteractor(
                stateDispatcher = dispatcher,
                coroutineExceptionHandler = cameraFlowBuilderData.interactorCoroutineExceptionHandler,
                localeStream = cameraFlowBuilderData.localeStream,
                stateStore = CameraFlowStateStore(
                    params = cameraFlowBuilderData.dependency.params,
                    stateDispatcher = dispatcher.stateDispatcher
                ),
                stateToVMMapper = CameraFlowVMMapper(),
                presenter = cameraFlowBuilderData.presenter
            )

        // The component receives the presenter built above, the same params given to the store,
        // and the loaded strings.
        return CameraFlowComponent(
            presenter = presenter,
            interactor = interactor,
            params = cameraFlowBuilderData.dependency.params,
            strings = screenStrings
        )
    }
}
