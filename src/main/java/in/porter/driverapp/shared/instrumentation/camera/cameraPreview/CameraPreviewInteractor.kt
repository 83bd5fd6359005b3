/*
 * Links the camera preview screen's user actions to analytics and to an outside listener. Once
 * active, it starts three coroutines, each collecting one presenter stream. Retake and submit taps
 * are tracked and then forwarded to the listener. Nudge-screen events go only to the tracker.
 */
package `in`.porter.driverapp.shared.instrumentation.camera.cameraPreview

import app.camera.preview.CameraPreviewBaseInteractorData
import app.camera.preview.CameraPreviewListener
import app.camera.preview.CameraPreviewParams
import app.camera.preview.CameraPreviewTracker
import camerapreview.CameraPreviewVM
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import evrovex.StateStoreState
import kotlinx.coroutines.launch

class CameraPreviewInteractor(
    private val listener: CameraPreviewListener,
    private val analytics: CameraPreviewTracker,
    private val cameraPreviewBaseInteractorData: CameraPreviewBaseInteractorData,
    private val params: CameraPreviewParams,
) : BaseStateVMInteractorV2<CameraPreviewParams, StateStoreState, CameraPreviewVM>(
    cameraPreviewBaseInteractorData.dispatchers,
    cameraPreviewBaseInteractorData.interactorCoroutineExceptionHandler,
    cameraPreviewBaseInteractorData.reducer,
    cameraPreviewBaseInteractorData.vmMapper,
    cameraPreviewBaseInteractorData.localeStream,
    cameraPreviewBaseInteractorData.presenter,
    params,
) {
    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler gets its own coroutine because collecting a stream suspends. In one
        // coroutine, the second collection would not start until the first stream ended.
        launch { RetakeHandler().invoke() }
        launch { SubmitHandler().invoke() }
        launch { NudgeScreenNameTracker().invoke() }
    }

    inner class RetakeHandler {
        suspend operator fun invoke() {
            cameraPreviewBaseInteractorData.presenter.onRetake().collectSafeForeground {
                analytics.trackRetakeTap()
                // For every retake event, the tap is tracked first and then the listener is told.
                listener.handleRetake()
            }
        }
    }

    inner class SubmitHandler {
        suspend operator fun invoke() {
            cameraPreviewBaseInteractorData.presenter.onSubmit().collectSafeForeground {
                analytics.trackSubmitTap()
                // Submits the image fixed in the params at construction, not anything carried by
                // the event.
                listener.handleSubmit(params.cameraImage)
            }
        }
    }

    inner class NudgeScreenNameTracker {
        suspend operator fun invoke() {
            cameraPreviewBaseInteractorData.presenter.trackNudgeScreen().collectSafeBackground {
                // Passes the event value itself to the tracker, unlike the tap streams, whose
                // values are ignored.
                analytics.trackNudgeScreen(it)
            }
        }
    }
}
