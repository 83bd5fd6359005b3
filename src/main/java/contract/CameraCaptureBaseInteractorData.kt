package contract

import app.cameracapture2.CameraCaptureState
import app.mvi.StateMapper
import app.state4.StateVMDispatchers
import camera.capture.CameraCaptureVM
import camera.capture.CameraCaptureView2
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

/** The state-VM parts of the capture interactor. */
class CameraCaptureBaseInteractorData(
    val dispatchers: StateVMDispatchers,
    val interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    val vmMapper: StateMapper<CameraCaptureParams, CameraCaptureState, CameraCaptureVM>,
    val localeStream: Flow<Locale>,
    val presenter: CameraCaptureView2,
)
