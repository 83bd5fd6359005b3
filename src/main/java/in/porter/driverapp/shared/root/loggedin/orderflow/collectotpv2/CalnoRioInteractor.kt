/*
 * Runs an OTP collection screen for one order. On activation it attaches customer-support and
 * trip-details children through the router. It also starts separate collectors for OTP edits,
 * throttled verify and resend taps, support taps and the keyboard-action setting. Typed OTP goes
 * into the state store, and verify reads it back through currState, checks it locally, then calls
 * the OTP API behind a full-screen loader. A verified result, or an already-verified error,
 * detaches support and calls listener.done(), while any other result is written to the store. The
 * router must be assigned before didBecomeActive, because InitHandler uses it straight away.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2

import app.either.Either2
import app.state4.StateVMDispatchers
import app.ui2.UiActions
import app.ui6.FullScreenLoader
import app.webview.WebViewListener
import app.session2.ChatInfoReader
import app.tripdetails.TripDetailsListener
import app.tripdetails.TripDetailsParams
import analytics3.AppConfigProvider
import cancellation.container.CancellationContainerDependency
import cancellation.container.CancellationContainerListener
import cancellation.container.CancellationContainerParams
import pritarel.CalnoRioListener
import pritarel.CalnoRioParams
import pritarel.CalnoRioRouter
import orderhelpers.getPickUpLocation
import app.pritarel.CalnoRioMapper
import app.pritarel.CalnoRioView2
import app.pritarel.CalnoRioVM
import app.calnorio.state.CalnoRioState
import app.calnorio.state.CalnoRioStateStore
import app.ralbetor.OtpFailure
import app.device2.ThrottleGate
import coroutine2.InteractorCoroutineExceptionHandler
import customersupport2.CustomerSupportListener
import customersupport2.CustomerSupportParams
import devicecontrol.SupportChat
import onboarding.analytics2.OtpScreenTracker
import orderflow.CartReader
import orderflow.otp.OtpApi
import otp.remoteconfig.HideKeyboardOnSubmitCheck
import otp.remoteconfig.OtpCollectImeActionDoneCheck
import otp.remoteconfig.OtpValidator
import `in`.porter.driverapp.shared.entities.appconfig.TaxTrainingInfoScreens
import `in`.porter.driverapp.shared.location.Location
import `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.data.models.ResendOtpRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.data.models.VerifyOtpErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.data.models.VerifyOtpRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.data.models.VerifyOtpResponse
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import com.soywiz.klock.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CalnoRioInteractor internal constructor(
  dispatchers: StateVMDispatchers,
  coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  localeStream: Flow<Locale>,
  vmMapper: CalnoRioMapper,
  private val params: CalnoRioParams,
  internal val reducer: CalnoRioStateStore,
  private val presenter: CalnoRioView2,
  internal val calnoRioService: OtpApi,
  private val listener: CalnoRioListener,
  private val fullScreenLoader: FullScreenLoader,
  private val validateOtp: OtpValidator,
  internal val contactCustomerSupport: SupportChat,
  private val chatInfoRepo: ChatInfoReader,
  private val exponentialThrottleUseCase: ThrottleGate,
  private val cartReader: CartReader,
  private val appConfigRepo: AppConfigProvider,
  private val analytics: OtpScreenTracker,
  private val isImeActionDone: OtpCollectImeActionDoneCheck,
  private val getHideKeyboardOnSubmit: HideKeyboardOnSubmitCheck,
  private val uiUtility: UiActions,
) : BaseStateVMInteractorV2<CalnoRioParams, CalnoRioState, CalnoRioVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params,
  ) {

  /**
   * Handed to the trip-details child as its refresh stream. With no replay, an emission reaches
   * only collectors that are active at that moment.
   */
  private val refreshStream = MutableSharedFlow<Unit>()
  /**
   * A lateinit property throws if it is read before assignment, so every handler below depends on
   * it being set first.
   */
  lateinit var router: CalnoRioRouter

  /**
   * Each handler gets its own coroutine, so the endless tap and edit collectors do not block one
   * another. InitHandler and ImeActionHandler finish after a single pass.
   */
  override fun didBecomeActive() {
    super.didBecomeActive()
    analytics.trackScreenShown()
    launch { InitHandler().invoke() }
    launch { OtpChangesHandler().invoke() }
    launch { ResendBtnTapHandler().invoke() }
    launch { VerifyBtnTapHandler().invoke() }
    launch { CustomerSupportBtnHandler().invoke() }
    launch { ImeActionHandler().invoke() }
  }

  /**
   * Closing the drawer is a view call, so it is switched to Main, and the caller suspends until it
   * returns.
   */
  suspend fun backClickOnTripDetails() {
    withContext(Dispatchers.Main) {
      presenter.closeTripDetailsDrawer()
    }
  }

  /**
   * Reads the config check once per activation, so later changes to it take effect only on the
   * next activation.
   */
  private inner class ImeActionHandler {
    suspend operator fun invoke() {
      val shouldShow = isImeActionDone()
      reducer.updateShowImeAction(shouldShow)
    }
  }

  /**
   * The container takes isMideTia second, not last as this method does. Each call makes a new
   * CancellationCallback.
   */
  private suspend fun startCancellation(orderId: String, pickupLocation: Location, fareAmount: String, isMideTia: Boolean) {
    val params = CancellationContainerParams(orderId, isMideTia, pickupLocation, fareAmount, flowName)
    val listener = CancellationCallback()
    router.attachCancellation(CancellationContainerDependency(listener, params))
  }

  private inner class InitHandler {
    suspend operator fun invoke() {
      // Support is attached with null as its first argument and this flow's name.
      val customerSupportParams = CustomerSupportParams(null, flowName)
      router.attachCustomerSupport(customerSupportParams, CustomerSupportTapListener())

      // The chat flag is true only when chatInfoRepo has an entry for the order that says
      // supported; a missing entry gives false. The tax-training flag is true when app config
      // lists WAYPOINT_DRAWER.
      val tripDetailsParams = TripDetailsParams(params.initOrder,
        params.initWaypoint,
        params.currWaypointStream,
        params.orderStream,
        params.fareStream,
        params.inAppTicketingEnabled,
        params.initOrder.id.let { chatInfoRepo.get(it)?.supported ?: false },
        params.initOrder.isCancellable,
        params.mideTiaAcceptedStream,
        refreshStream,
        appConfigRepo.appConfig.screensShowingTaxTrainingInfo.contains(TaxTrainingInfoScreens.WAYPOINT_DRAWER),
        params.customerSupportStream,
        flowName)
      router.attachTripDetails(tripDetailsParams, TripDetailsHandler())
    }
  }

  /**
   * Each tap launches its own Main coroutine, and contactCustomerSupport receives that coroutine's
   * context, so a slow support call does not hold up later taps.
   */
  inner class CustomerSupportBtnHandler {
    suspend operator fun invoke() {
      presenter
        .contactCustomerSupportBtnClick()
        .collect {
          analytics.trackCustomerSupportClicked()
          launch(Dispatchers.Main) {
            contactCustomerSupport(coroutineContext = coroutineContext)
          }
        }
    }
  }

  inner class VerifyBtnTapHandler {
    suspend operator fun invoke() {
      // Only taps that the throttle gate lets through reach handleVerifyTap.
      exponentialThrottleUseCase.applyThrottle(presenter.verifyBtnClicks()).collectSafeForeground { handleVerifyTap() }
    }

    private suspend fun handleVerifyTap() {
      analytics.trackVerifyButtonClicked()
      if (getHideKeyboardOnSubmit()) {
        uiUtility.hideKeyboard()
      }
      // Validates the OTP held in the store, not a value carried by the tap. Right carries the
      // string to send; Left is only tracked and shows nothing to the user.
      when (val validationStatus = validateOtp(currState.otp)) {
        is Either2.Right -> callVerifyOtp(validationStatus.b)
        is Either2.Left -> analytics.trackOtpValidationError()
      }
    }

    /**
     * Only VerifyOtpErrorResponse is caught here; any other exception leaves this method.
     */
    private suspend fun callVerifyOtp(otp: String) {
      val request = VerifyOtpRequest(params.source, params.initOrder.id, otp)
      try {
        val result: VerifyOtpResponse = fullScreenLoader.showWhile {
          calnoRioService.verifyOtp(request)
        }
        handleVerifyResponse(result)
      } catch (exception: VerifyOtpErrorResponse) {
        handleVerifyError(exception)
      }
    }

    /**
     * A response with verified = false is shown as IncorrectOtp, the same as a wrong code.
     */
    private suspend fun handleVerifyResponse(result: VerifyOtpResponse) {
      when (result.verified) {
        true -> {
          analytics.trackVerifySuccess()
          wrapUpCalnoRio()
        }
        false -> {
          val err = OtpFailure.IncorrectOtp
          analytics.trackVerifyFailure(err)
          showOtpFailure(err)
        }
      }
    }

    /**
     * AlreadyVerified is treated as success, so a repeated verify still finishes the flow.
     */
    private suspend fun handleVerifyError(error: VerifyOtpErrorResponse) {
      when (error.errorType) {
        VerifyOtpErrorResponse.ErrorType.AlreadyVerified -> {
          analytics.trackVerifySuccess()
          wrapUpCalnoRio()
        }
        VerifyOtpErrorResponse.ErrorType.RetryLimitExhausted -> {
          val err = OtpFailure.RetryLimitExhausted
          analytics.trackVerifyFailure(err)
          showOtpFailure(err)
        }
      }
    }

    /**
     * Tracks the dismissal and detaches support before telling the listener the flow is done.
     */
    private suspend fun wrapUpCalnoRio() {
      analytics.trackScreenDismissed()
      router.detachCustomerSupport()
      listener.done()
    }

    private suspend fun showOtpFailure(error: OtpFailure) {
      reducer.updateVerifyOtpError(error)
    }
  }

  inner class ResendBtnTapHandler {
    suspend operator fun invoke() {
      exponentialThrottleUseCase.applyThrottle(presenter.resendBtnClicks()).collectSafeForeground { handleTapResendBtn() }
    }

    /**
     * The count drops only after resendOtp returns. If that call throws, neither the count nor the
     * wait changes.
     */
    private suspend fun handleTapResendBtn() {
      analytics.trackResendButtonClicked()
      val request = ResendOtpRequest(params.source, params.initOrder.id)
      fullScreenLoader.showWhile {
        calnoRioService.resendOtp(request)
      }
      decrementResendRemainingCount()

      handleResendWaitTime()
    }

    private suspend fun decrementResendRemainingCount() {
      reducer.updateResendRemainingCount(currState.resendRemainingCount - 1)
    }

    private suspend fun handleResendWaitTime() {
      // Once the count reaches zero no timer runs. For example, a count of 1 becomes 0 and returns
      // here, while a count of 3 becomes 2 and starts the 20-second countdown.
      if (currState.resendRemainingCount == 0) return
      // Counts the wait time down one second at a time, then clears it
      for (t in RESEND_WAIT_TIME.seconds.toInt() downTo 1) {
        // Stores 20, 19 and so on down to 1, about one second apart; the whole wait runs inside
        // this tap's handling.
        reducer.updateResendWaitTime(t.seconds)
        delay(1.seconds.millisecondsLong)
      }
      reducer.updateResendWaitTime(null)
    }

  }

  /**
   * Every edit is stored as it comes; it is only checked when verify is tapped.
   */
  inner class OtpChangesHandler {
    suspend operator fun invoke() {
      presenter.otpChanges().collect { otp ->
        reducer.updateOtp(otp)
      }
    }
  }

  inner class TripDetailsHandler : TripDetailsListener {
    /**
     * The drawer is detached before cancellation starts. This path always passes isMideTia as
     * false and uses the estimated fare amount string.
     */
    override fun onCancelTripClicked() {
      launch {
        router.detachTripDetailsDrawer()
        val order = params.initOrder
        startCancellation(order.id, order.getPickUpLocation(), order.brivoLixInfo.estimatedFare.amount, false)
      }
    }

    override fun onTapClose() {
      launch(Dispatchers.Main) {
        router.detachTripDetailsDrawer()
      }
    }

    override fun openWebLink(url: String) {
      launch {
        router.attachWebViewPage(url, WebViewDismissHandler())
      }
    }

    /**
     * The two listener calls run in separate coroutines, so no order between them is set.
     */
    override fun onCancelMideTiaClicked() {
      launch {
        listener.cancelMideTia()
      }
      launch {
        listener.cancelMideTiaRequest()
      }
    }
  }

  /**
   * A new handler is made for each opened link.
   */
  inner class WebViewDismissHandler : WebViewListener {
    override fun didDismiss() {
      launch {
        router.detachWebView()
      }
    }
  }

  /**
   * Does the same as the on-screen support button, for taps that come from the support child.
   */
  inner class CustomerSupportTapListener : CustomerSupportListener {
    override fun onCustomerSupportTap() {
      analytics.trackCustomerSupportClicked()
      launch(Dispatchers.Main) {
        contactCustomerSupport(coroutineContext = coroutineContext)
      }
    }
  }

  inner class CancellationCallback : CancellationContainerListener {
    /**
     * Support is always detached. The mide tia case also closes the drawer before calling
     * cancelMideTia, while other cases report cancellationCaptured. The event is tracked after
     * either branch, and the cancellation child is not detached here.
     */
    override fun onComplete(isMideTia: Boolean) {
      launch {
        withContext(Dispatchers.Main) {
          router.detachCustomerSupport()
        }
        if (isMideTia) {
          withContext(Dispatchers.Main) {
            router.detachTripDetailsDrawer()
          }
          listener.cancelMideTia()
        } else {
          listener.cancellationCaptured()
        }
        analytics.trackOrderCancelled()
      }
    }

    override fun onDismiss() {
      launch {
        router.detachCancellation()
      }
    }

    /**
     * Handled like a dismissal: the child is detached and nothing else happens.
     */
    override fun onCancellationFailure(ex: Exception) {
      launch {
        router.detachCancellation()
      }
    }
  }

  companion object {
    /**
     * A klock TimeSpan that the countdown converts to a whole number of seconds.
     */
    private val RESEND_WAIT_TIME = 20.seconds
  }
}
