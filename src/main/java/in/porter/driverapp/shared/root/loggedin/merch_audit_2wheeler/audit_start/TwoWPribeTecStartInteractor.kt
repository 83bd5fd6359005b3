/*
 * Runs a timed selfie step: a countdown lowers the remaining time in state each second, and each
 * click on the selfie button opens a camera flow through the router. A captured image is passed to
 * the injected handler. A successful result stops the countdown and attaches an image-capture
 * child that starts from the time left. That child's submit or timeout is passed on to the parent
 * listener, and so is the countdown running out. The router must be set before any of these
 * launched blocks run.
 */
package `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_start

import com.soywiz.klock.seconds
import imagecapture.CameraCaptureRequest
import app.camera.CameraImage
import imagecapture.CapturedImageHandler
import app.camera.flow.CameraFlowDependency
import app.camera.flow.CameraFlowListener
import app.camera.flow.CameraFlowOutcome
import app.camera.flow.CameraFlowParams
import app.camera.flow.CameraFlowTitles
import app.camera.flow.CameraMode
import app.elridor.capture.TwoWPribeTecImageCaptureDependency
import app.elridor.capture.TwoWPribeTecImageCaptureListener
import app.elridor.capture.TwoWPribeTecImageCaptureParams
import app.state4.StateVMDispatchers
import audit.AuditAnalytics
import auditstart.AuditStartActions
import auditstart.AuditStartMapper
import auditstart.AuditStartUiModel
import coroutine2.InteractorCoroutineExceptionHandler
import com.soywiz.klock.TimeSpan
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_start.view.TwoWPribeTecStartStrings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import logger.android.logger
import pribetec.TwoWPribeTecStartState as AuditStartState
import pribetec.PribeTecTimer
import zalriro.start.TwoWPribeTecStartListener
import zalriro.start.TwoWPribeTecStartParams
import zalriro.start.TwoWPribeTecStartRouter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class TwoWPribeTecStartInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: PribeTecTimer,
    vmMapper: AuditStartMapper,
    private val presenter: AuditStartActions,
    private val listener: TwoWPribeTecStartListener,
    private val params: TwoWPribeTecStartParams,
    private val handleCapturedImage: CapturedImageHandler,
    private val strings: TwoWPribeTecStartStrings,
    private val analytics: AuditAnalytics
) : BaseStateVMInteractorV2<TwoWPribeTecStartParams, AuditStartState, AuditStartUiModel>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    localeStream = localeStream,
    vmMapper = vmMapper,
    basePresenter = presenter,
    params = params
) {
    /**
     * Assigned only in didBecomeActive, so onSelfieCaptured needs activation to have happened
     * first, or reading it throws.
     */
    private lateinit var timerJob : Job

    /**
     * Set from outside after construction; every launched block reads it, so it must be set before
     * didBecomeActive.
     */
    internal lateinit var router: TwoWPribeTecStartRouter

    /**
     * Photo-only camera flow with preview and gallery turned off, so a result can only come from a
     * fresh shot.
     */
    private fun createFlowConfig() = CameraFlowParams(
        titles = createFlowHeader(),
        defaultCameraFacing = CameraFlowOutcome.Completed,
        previewEnabled = false,
        galleryEnabled = false,
        cameraMode = CameraMode.PhotoMode,
        flowName = flowName
    )

    private fun createFlowHeader(): CameraFlowTitles = CameraFlowTitles(
        title = strings.cameraFlowTitle,
        subtitle = strings.cameraFlowSubtitle
    )

    inner class CameraFlowListenerImpl : CameraFlowListener {
        // Reports an unknown result, which handleCaptureResult ignores, so the countdown keeps
        // running and the user can tap the button again.
        override fun handleBackTap() {
            launch {
                handleCaptureResult(CapturedImageHandler.CameraCaptureResult.CameraResultUnknown)
                router.detachCameraFlow()
            }
        }

        override fun handleImageCaptured(cameraImage: CameraImage) {
            launch {
                // The camera screen is detached before the image is handled, so it is gone while
                // the handler works.
                router.detachCameraFlow()
                val result = handleCapturedImage(
                    config = CameraCaptureRequest(),
                    cameraImage = cameraImage
                )
                handleCaptureResult(result)
            }
        }
    }

    suspend fun handleCaptureResult(result: CapturedImageHandler.CameraCaptureResult) {
        logger().info { "CameraCaptureResult $result" }
        // Only an image result moves the step forward; a cancelled or unknown result leaves the
        // state and the timer as they are.
        when (result) {
            is CapturedImageHandler.CameraCaptureResult.CameraImageResult -> onSelfieCaptured(result)
            CapturedImageHandler.CameraCaptureResult.CameraFailure.CameraFailureCancelled -> {}
            CapturedImageHandler.CameraCaptureResult.CameraResultUnknown -> {}
        }
    }

    private suspend fun onSelfieCaptured(result: CapturedImageHandler.CameraCaptureResult.CameraImageResult) {
        analytics.recordSelfieCapture()
        // Cancelling stops the countdown from later calling onImageNotCaptured while the child
        // screen is open.
        timerJob.cancel()

        router.attachTwoWPribeTecImageCapture(
            twoWPribeTecImageCaptureDependency = TwoWPribeTecImageCaptureDependency(
                params = TwoWPribeTecImageCaptureParams(
                    capturedImage = result.file,
                    remainingTime = currState.remainingTime,
                    auditConfig = params.auditConfig,
                    flowName = flowName
                ),
                listener = TwoWMerchandiseImageCaptureListenerImpl()
            )
        )
    }

    inner class TwoWMerchandiseImageCaptureListenerImpl: TwoWPribeTecImageCaptureListener {
        /**
         * Each outcome detaches the child before telling the parent, so the child is gone before
         * the parent reacts.
         */
        override fun onSubmit() {
            launch {
                router.detachTwoWPribeTecImageCapture()
                listener.onImageCaptured()
            }
        }

        override fun onTimeout() {
            launch {
                router.detachTwoWPribeTecImageCapture()
                listener.onImageNotCaptured()
            }
        }
    }

    /**
     * The dependency is built at once, but attaching waits for a coroutine on the interactor's
     * scope.
     */
    fun attachCameraFlow() {
        val dependency = CameraFlowDependency(
            params = createFlowConfig(),
            listener = CameraFlowListenerImpl()
        )
        launch {
            router.attachCameraFlow(
                cameraFlowDependency = dependency
            )
        }
    }

    inner class Timer{

        private fun notifyImageNotCaptured()= listener.onImageNotCaptured()

        // Ticks the remaining time down once per second until it reaches zero
        private suspend fun startCountDown(){
            // The check comes before each tick, so a start at zero or below sends no tick and
            // times out at once; with 3 seconds, three ticks about a second apart.
            while (true){
                if(currState.remainingTime <= TimeSpan.ZERO) break
                reducer.countDownOneSecond()
                delay(1.seconds.millisecondsLong)
            }
        }

        /**
         * If timerJob is cancelled, delay throws, so the not-captured notice is sent only when the
         * countdown really ends.
         */
        suspend fun start(){
            startCountDown()
            notifyImageNotCaptured()
        }
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Countdown, click handling and page-load analytics run as separate coroutines, so none of
        // them blocks the others.
        timerJob = launch {
            Timer().start()
        }
        launchSafeForeground { ClickSelfieHandler().invoke() }

        launch {
            analytics.recordPageLoad()
        }
    }

    inner class ClickSelfieHandler{

        /**
         * Buffer time is added on the first click only, while the state flag shows that none has
         * been added yet.
         */
        suspend fun addBufferIfNeeded(){
            if(!currState.isBufferAdded){
                reducer.addBufferTime()
            }
        }

        suspend operator fun invoke(){
            // Collects until the scope is cancelled; each click logs the whole seconds left, may
            // add buffer, then opens a new camera flow.
            presenter.captureSelfieClicks().collect {
                analytics.recordSelfieButtonClick(currState.remainingTime.seconds.toString())
                addBufferIfNeeded()
                attachCameraFlow()
            }
        }
    }
}
