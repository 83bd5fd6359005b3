package `in`.porter.driverapp.shared.instrumentation.camera.cameraCapture

import analytics7.EventRecorder2
import app.cameracapture2.CameraCaptureViewModel
import app.state4.DispatcherFactory
import callback.SuspendBooleanAction
import camera.capture.CameraCaptureMapper
import contract.CameraCaptureBaseInteractorData

/** Builds the capture interactor, its reducer, view-model mapper and analytics, as the flow side's builder does. */
class CameraCaptureInteractorBuilder {
    fun build(
        params: CameraCaptureInteractorParams,
        eventRecorder: EventRecorder2,
        shouldUseEnhancedCameraLifecycle: SuspendBooleanAction,
    ): CameraCaptureInteractor {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        val captureParams = params.shared.params
        return CameraCaptureInteractor(
            cameraCaptureBaseInteractorData = CameraCaptureBaseInteractorData(
                dispatchers = dispatchers,
                interactorCoroutineExceptionHandler = params.coroutineExceptionHandler,
                vmMapper = CameraCaptureMapper(),
                localeStream = params.localeStream,
                presenter = params.presenter,
            ),
            params = captureParams,
            listener = params.shared.listener,
            getNewFile = params.fileCreator,
            selectImageFile = params.cameraCaptureSettings,
            analytics = CameraCaptureAnalytics(
                rolesRepo = params.rolesRepo,
                analytics = params.analytics,
                platformNudgeManager = params.platformNudgeManager,
                eventRecorder = eventRecorder,
                subjectType = captureParams.subjectType,
                cameraFacing = captureParams.defaultCameraFacing,
            ),
            shouldUseEnhancedCameraLifecycle = shouldUseEnhancedCameraLifecycle,
            reducer = CameraCaptureViewModel(dispatchers.stateDispatcher),
        )
    }
}
