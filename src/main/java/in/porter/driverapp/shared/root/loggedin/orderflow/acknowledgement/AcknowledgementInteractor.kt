/*
 * Runs an acknowledgement screen where the user photographs something, may retake the photo, and
 * then submits. When the screen becomes active, three tap handlers each collect one presenter
 * event stream in their own coroutine. Capture and retake both attach a camera flow through the
 * router. That flow's listener detaches it and passes the image to a background step, which stores
 * the resulting file through the reducer. Submit taps are throttled with a fetched exponential
 * config before analytics are recorded and the listener is told the screen is done. The router
 * must be assigned before any capture or retake tap arrives.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.acknowledgement

import app.camera.CameraImage
import imagecapture.CameraCaptureRequest
import imagecapture.CapturedImageHandler
import imagecapture.CapturedImageHandler.CameraCaptureResult
import acknowledgement.AcknowledgementAnalytics
import acknowledgement.AcknowledgementListener
import acknowledgement.AcknowledgementParams
import acknowledgement.CameraFlowController
import acknowledgement2.AcknowledgementState
import acknowledgement2.AcknowledgementVM
import acknowledgement3.AcknowledgementUiMapper
import acknowledgement3.AcknowledgementView2 as AcknowledgementView
import acknowledgement3.AcknowledgementVM as AcknowledgementViewModel
import app.camera.flow.CameraFlowListener
import app.camera.flow.CameraFlowOutcome
import app.camera.flow.CameraFlowParams
import app.camera.flow.CameraFlowTitles
import app.camera.flow.CameraMode
import app.remoteconfig.GetThrottleConfig
import app.state4.StateVMDispatchers
import app.throttle.exponentialThrottle
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class AcknowledgementInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    vmMapper: AcknowledgementUiMapper,
    private val params: AcknowledgementParams,
    private val reducer: AcknowledgementVM,
    private val presenter: AcknowledgementView,
    private val handleCapturedImage: CapturedImageHandler,
    private val listener: AcknowledgementListener,
    private val uiUtility: UiActions,
    private val analytics: AcknowledgementAnalytics,
    private val getExponentialThrottleConfig: GetThrottleConfig
) : BaseStateVMInteractorV2<AcknowledgementParams, AcknowledgementState, AcknowledgementViewModel>(
    dispatchers = dispatchers,
    exceptionHandler = coroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params
) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so it must
     * be set before the first capture or retake tap and before any camera listener callback.
     */
    lateinit var router: CameraFlowController

    /**
     * Each collection suspends for as long as its stream runs, so the handlers are launched
     * separately; in a single coroutine only the first stream would ever be collected.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { CaptureTapHandler().invoke() }
        launch { RetakeTapHandler().invoke() }
        launch { SubmitTapHandler().invoke() }
    }

    /**
     * Capture and retake share these exact params, so a retake differs from a first capture only
     * in its analytics event; the new image simply replaces the earlier file in state.
     */
    private suspend fun openCameraFlow() {
        router.attachCameraFlow(
            params = CameraFlowParams(
                titles = CameraFlowTitles(
                    title = "",
                    null,
                    subtitle = ""
                ),
                defaultCameraFacing = CameraFlowOutcome.Dismissed,
                previewEnabled = false,
                galleryEnabled = false,
                cameraMode = CameraMode.PhotoMode,
                flowName = flowName
            ),
            listener = CameraFlowListenerImpl()
        )
    }

    /**
     * The loader is shown before the background work starts and dismissed after the result is
     * handled. Only a successful result changes state; a cancelled or unknown result leaves any
     * earlier image in place.
     */
    private fun handleCapturedCameraImage(cameraImage: CameraImage) {
        uiUtility.showLoader()
        launchSafeBackground {
            val result = handleCapturedImage(
                CameraCaptureRequest(CameraCaptureRequest.Source.Camera),
                cameraImage
            )
            when (result) {
                is CameraCaptureResult.CameraImageResult -> reducer.updateCapturedImage(result.file)
                CameraCaptureResult.CameraFailure.CameraFailureCancelled,
                CameraCaptureResult.CameraResultUnknown -> {
                    // do-nothing
                }
            }
            uiUtility.dismissLoader()
        }
    }

    private inner class CameraFlowListenerImpl : CameraFlowListener {
        /**
         * Detaching runs in its own coroutine because this callback is not a suspend function.
         */
        override fun handleBackTap() { launch { router.detachCameraFlow() } }

        override fun handleImageCaptured(cameraImage: CameraImage) {
            // Detaching is launched rather than awaited, so image processing starts without
            // waiting for the camera flow to close.
            launch { router.detachCameraFlow() }
            handleCapturedCameraImage(cameraImage = cameraImage)
        }
    }

    inner class CaptureTapHandler {
        /**
         * Each tap records the click against the order id, then opens the camera.
         */
        suspend operator fun invoke() = presenter.didTapCapture().collectSafeForeground {
            analytics.recordCaptureClick(params.order.id)
            openCameraFlow()
        }
    }

    inner class RetakeTapHandler {
        suspend operator fun invoke() = presenter.didTapRetake().collectSafeForeground {
            analytics.recordRetakeClick(params.order.id)
            openCameraFlow()
        }
    }

    inner class SubmitTapHandler {
        /**
         * Analytics are recorded before `listener.done()`, so the save click is logged before the
         * listener reacts.
         */
        private fun onSubmitted() {
            analytics.recordSaveClick(params.order.id)
            listener.done()
        }

        suspend operator fun invoke() {
            // The config is fetched once per activation, before collection starts; the throttle
            // lambda then returns that same captured value for every tap.
            val config = getExponentialThrottleConfig.invoke()
            presenter.didTapSubmit().exponentialThrottle {
                    config
                }.collectSafeForeground {
                onSubmitted()
            }
        }
    }
}
