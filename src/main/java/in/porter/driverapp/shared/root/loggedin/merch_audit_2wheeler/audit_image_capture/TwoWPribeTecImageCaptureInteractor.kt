/*
 * Runs a timed photo-capture screen for an audit. When active, it counts the remaining time down
 * each second and calls the listener's onTimeout once it reaches zero; meanwhile it collects
 * retake and submit clicks from the presenter. A retake attaches a camera flow through the router.
 * The flow's listener detaches it and, for a captured image, passes it through the captured-image
 * handler and stores the resulting file in reducer state. Submit hands the audit config and that
 * stored image to the audit file handler, then calls the listener's onSubmit.
 */
package `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_image_capture

import com.soywiz.klock.seconds
import quaranix.QuaraNixAnalytics
import app.elridor.capture.TwoWPribeTecCameraFlowController
import app.elridor.capture.TwoWPribeTecImageCaptureListener
import app.elridor.capture.TwoWPribeTecImageCaptureParams
import audit.imagecapture.ImageCaptureEvents
import audit.imagecapture.ImageCaptureState
import audit.imagecapture.ImageCaptureStateMapper
import app.pribetec.capture.TwoWPribeTecImageCaptureState
import app.pribetec.capture.PribeTecCaptureViewModel
import audit2.AuditFileHandler
import imagecapture.CameraCaptureRequest
import app.camera.CameraImage
import imagecapture.CapturedImageHandler
import imagecapture.CapturedImageHandler.CameraCaptureResult
import app.camera.flow.CameraFlowDependency
import app.camera.flow.CameraFlowListener
import app.camera.flow.CameraFlowOutcome
import app.camera.flow.CameraFlowParams
import app.camera.flow.CameraFlowTitles
import app.camera.flow.CameraMode
import com.soywiz.klock.TimeSpan
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_image_capture.view.TwoWPribeTecImageCaptureStrings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import logger.android.logger

class TwoWPribeTecImageCaptureInteractor(
  dispatchers: StateVMDispatchers,
  interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  localeStream: Flow<Locale>,
  private val reducer: PribeTecCaptureViewModel,
  private val vmMapper: ImageCaptureStateMapper,
  private val presenter: ImageCaptureEvents,
  private val listener: TwoWPribeTecImageCaptureListener,
  private val params: TwoWPribeTecImageCaptureParams,
  private val handleCapturedImage: CapturedImageHandler,
  private val scheduleAuditSubmit: AuditFileHandler,
  private val strings: TwoWPribeTecImageCaptureStrings,
  private val analytics: QuaraNixAnalytics,
) : BaseStateVMInteractorV2<TwoWPribeTecImageCaptureParams, TwoWPribeTecImageCaptureState, ImageCaptureState>(
  dispatchers,
  interactorCoroutineExceptionHandler,
  reducer,
  vmMapper,
  localeStream,
  presenter,
  params
) {
  /**
   * Must be assigned before any retake click or camera callback, since reading an unset lateinit
   * property throws.
   */
  lateinit var router: TwoWPribeTecCameraFlowController

  /**
   * Photo mode only, with preview and gallery turned off, so the image has to come straight from
   * the camera.
   */
  private fun buildFlowConfig(): CameraFlowParams =
    CameraFlowParams(
      titles = buildFlowHeader(),
      defaultCameraFacing = CameraFlowOutcome.Completed,
      previewEnabled = false,
      galleryEnabled = false,
      cameraMode = CameraMode.PhotoMode,
      flowName = flowName
    )

  private fun buildFlowHeader(): CameraFlowTitles =
    CameraFlowTitles(
      title = strings.cameraFlowTitle,
      subtitle = strings.cameraFlowSubtitle
    )

  inner class RetakeClickHandler {
    suspend operator fun invoke() {
      // Collecting suspends for as long as the click stream lasts; each click logs the remaining
      // time and opens a fresh camera flow.
      presenter.retakeClicks().collect {
        analytics.recordRetakeClick(currState.remainingTimeForDisplay.seconds.toString())
        attachCameraFlow()
      }
    }
  }

  inner class SubmitClickHandler {
    suspend operator fun invoke() {
      presenter.submitClicks().collect {
        analytics.recordSubmitClick(currState.remainingTimeForDisplay.seconds.toString())
        // Sends whatever image is in state at click time, then notifies the listener as soon as
        // invoke returns.
        scheduleAuditSubmit.invoke(params.auditConfig, currState.capturedImage)
        listener.onSubmit()
      }
    }
  }

  inner class CameraFlowListenerImpl : CameraFlowListener {
    override fun handleBackTap() {
      // A back tap is routed as an unknown result, which handleCameraResult ignores, so any
      // earlier captured image is kept.
      launch {
        handleCameraResult(CameraCaptureResult.CameraResultUnknown)
        router.detachCameraFlow()
      }
    }

    override fun handleImageCaptured(cameraImage: CameraImage) {
      launch {
        // Unlike the back tap, the flow is detached before the result is handled; the image is
        // processed as a back-camera capture.
        router.detachCameraFlow()
        val captureResult = handleCapturedImage(CameraCaptureRequest(cameraFacing = CameraCaptureRequest.CameraFacing.Back), cameraImage)
        handleCameraResult(captureResult)
      }
    }
  }

  // Counts the remaining time down once per second, then reports the timeout to the listener.
  inner class CountdownTimer {
    private fun notifyTimeout() {
      listener.onTimeout()
    }

    private suspend fun startCountDown() {
      // The state is re-read on every pass: with 3 seconds left, countDownOneSecond runs three
      // times and the timeout fires about 3 seconds later, or at once if no time is left.
      while (currState.remainingTimeInternal > TimeSpan.ZERO) {
        reducer.countDownOneSecond()
        // 1.seconds.millisecondsLong is 1000 ms.
        delay(1.seconds.millisecondsLong)
      }
    }

    suspend fun start() {
      startCountDown()
      notifyTimeout()
    }
  }

  override fun didBecomeActive() {
    super.didBecomeActive()
    // Each handler gets its own coroutine because the click collectors never return while their
    // streams are open.
    launchSafeBackground {
      CountdownTimer().start()
    }
    launchSafeForeground {
      RetakeClickHandler().invoke()
    }
    launchSafeForeground {
      SubmitClickHandler().invoke()
    }
  }

  private suspend fun handleCameraResult(result: CameraCaptureResult) {
    logger().info(
      message = { "CameraCaptureResult $result" },
      tag = "TwoWPribeTecImageCaptureInteractor"
    )
    // Only an image result changes state; cancellation and unknown results leave the current image
    // as it is.
    when (result) {
      is CameraCaptureResult.CameraImageResult -> {
        reducer.updateCapturedImage(result.file)
      }
      CameraCaptureResult.CameraFailure.CameraFailureCancelled -> Unit
      CameraCaptureResult.CameraResultUnknown -> Unit
    }
  }

  fun attachCameraFlow() {
    val flow = CameraFlowDependency(
      params = buildFlowConfig(),
      listener = CameraFlowListenerImpl()
    )
    // The attach runs in a launched coroutine, so this method returns before the flow is attached.
    launch { router.attachCameraFlow(flow) }
  }

  companion object
}
