/*
 * Assembles a camera flow interactor from the builder inputs, a localization repository and an
 * event recorder. It creates one dispatcher set and loads the screen strings under the camera_flow
 * key. It then builds two bundles: the interactor data holds the listener, permission pieces, UI
 * actions and a new analytics recorder, and the base data holds the dispatchers, locale stream,
 * reducer and mapper. The same params object goes to both the reducer and the interactor.
 */
package app.camera.flow

import app.camera2.CameraScreenInteractor
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import analytics7.EventRecorder2
import permission.CameraFlowViewStateMapper
import camera.flow.CameraFlowMapper
import `in`.porter.driverapp.shared.instrumentation.camera.cameraFlow.CameraFlowInteractor
import `in`.porter.driverapp.shared.instrumentation.camera.cameraFlow.view.CameraFlowStrings

internal class CameraFlowInteractorBuilder {
    fun build(
        cameraFlowBuilderData: CameraFlowBuilderData,
        stringsRepo: LocalizationRepository,
        eventRecorder: EventRecorder2,
    ): CameraFlowInteractor {
        // The reducer is given this set's state dispatcher, so the reducer and the interactor
        // share one dispatcher set.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()

        val screenStrings = stringsRepo.getScreenStrings<CameraFlowStrings>(
            "camera_flow"
        )

        val interactorData = CameraFlowInteractorData(
            listener = cameraFlowBuilderData.dependency.listener,
            getPermissionRequest = CameraFlowViewStateMapper(),
            permissionChecker = cameraFlowBuilderData.permissionChecker,
            uiUtility = cameraFlowBuilderData.uiUtility,
            analytics = CameraFlowAnalyticsRecorder(
                analytics = cameraFlowBuilderData.analytics,
                eventRecorder = eventRecorder
            )
        )

        val dependency = CameraFlowBaseInteractorData(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = cameraFlowBuilderData.interactorCoroutineExceptionHandler,
            localeStream = cameraFlowBuilderData.localeStream,
            reducer = CameraScreenInteractor(
                cameraFlowBuilderData.dependency.params,
                dispatchers.stateDispatcher
            ),
            vmMapper = CameraFlowMapper(),
            presenter = cameraFlowBuilderData.presenter
        )

        // These arguments are positional, so their order must match the interactor constructor.
        return CameraFlowInteractor(
            interactorData,
            dependency,
            cameraFlowBuilderData.dependency.params,
            screenStrings
        )
    }
}
