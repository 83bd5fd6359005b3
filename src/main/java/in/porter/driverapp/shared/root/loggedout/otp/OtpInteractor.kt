/*
 * Runs a one-time-password login step. Once active, it starts five concurrent handlers:
 * mobile-change clicks, OTP text edits, throttled verify clicks, throttled resend clicks, and a
 * one-shot SMS read. Typed and SMS codes both go into otpReducer, then handleVerifyOtpIntent
 * validates currState.otp and either sets an error or starts a verification job. verificationJob
 * is the shared guard: while it exists and is unfinished, SMS results and verify clicks are
 * dropped. On success the session is saved, the SMS receiver deregistered, the partner may be
 * marked online, and listener.didLogin is called; failures are recorded and passed to
 * handleOtpVerificationError.
 */
package `in`.porter.driverapp.shared.root.loggedout.otp

import app.apprunning.OtpDataSource
import app.common.RecordingExceptionHandler
import app.device2.ThrottleGate
import app.either.Either2
import app.otp2.OtpEventCallbacks
import app.registration7.OtpParams
import app.registration7.OtpState
import app.registration7.OtpViewModel
import app.sms.SmsError
import app.sms.SmsProvider
import app.sms.SmsValidation
import app.state4.StateVMDispatchers
import app.ui2.UiActions
import app.ui6.FullScreenLoader
import auth.otp.OtpValidator
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedout.otp.data.LoginSession
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import logger.android.LoggerProvider
import otp.OtpListener
import otp.login.LoginDetailsSaver
import otp.login.OtpErrorHandler
import otp.login.OtpRequester
import otp.screen.OtpScreenActions
import otp.screen.OtpUiMapper
import otp.screen.OtpVM as OtpUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

class OtpInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val presenter: OtpScreenActions,
    private val params: OtpParams,
    private val otpReducer: OtpViewModel,
    private val otpService: OtpDataSource,
    private val listener: OtpListener,
    private val uiUtility: UiActions,
    private val fullScreenLoader: FullScreenLoader,
    private val smsProvider: SmsProvider,
    private val saveLoginDetails: LoginDetailsSaver,
    private val validateOtp: OtpValidator,
    private val vmMapper: OtpUiMapper,
    private val analytics: OtpEventCallbacks,
    private val handleOtpVerificationError: OtpErrorHandler,
    private val strings: OtpStrings,
    private val exponentialThrottleUseCase: ThrottleGate,
    private val markPartnerOnlineAfterLogin: OtpRequester
) : BaseStateVMInteractorV2<OtpParams, OtpState, OtpUiModel>(
    dispatchers,
    coroutineExceptionHandler,
    otpReducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    /**
     * Assigned only in requestOtpVerification and reset to null after its join, so non-null and
     * not completed means a verification request is in flight.
     */
    private var verificationJob: Job? = null
    private fun unregisterMessage() = "Un-registering the SMS Broadcast Receiver."
    private fun verificationProgressMessage(inProgress: Boolean) =
        "OTP verification in progress: $inProgress"

    private fun verificationSuccessMessage() =
        "OTP verification succeeds,un-registering the SMS Broadcast Receiver."

    inner class ListenForSMS {

        suspend operator fun invoke() {

            logger.debug(message = { listeningMessage() }, tag = "OtpInteractor")

            // Pattern used to extract the OTP digits from the incoming SMS.
            val validation = SmsValidation(
                regex = "Your Acme app verification code is (\\d+).",
                keywords = mutableListOf()
            )

            // getSms suspends until a result arrives, which is why the in-progress check comes
            // after it: an SMS landing while a manual verification runs is discarded instead of
            // starting a second request.
            val response = smsProvider.getSms(validation)

            if (isVerificationInProgress()) {
                return
            }

            when (response) {
                is Either2.Right -> {
                    analytics.smsSuccessfullyRead()
                    onSMSReceived(response.b)
                }
                is Either2.Left -> {
                    val error = response.a
                    // Only InvalidSMS is reported to the user; any other Left ends listening
                    // without feedback, and no new read is started.
                    if (error is SmsError.InvalidSMS) {
                        val sdkException = InvalidSMSException(error.ex)
                        handleOtpVerificationError(sdkException)
                    }
                }
            }
        }

        private fun listeningMessage() = "Listening for SMS to read OTP."

        private suspend fun onSMSReceived(otp: String) {
            logger.debug(message = { smsReceivedMessage() }, tag = "OtpInteractor")
            // The code is written to state first because handleVerifyOtpIntent reads
            // currState.otp, not this argument.
            otpReducer.updateOtp(otp)
            handleVerifyOtpIntent()
        }

        private fun smsReceivedMessage() = "OTP is received through SMS."
    }

    inner class MobileChangeClickHandler {
        suspend operator fun invoke() {
            presenter.mobileChangeClicks().collectSafeBackground {
                analytics.recordChangePhoneNumberClick()
                logger.debug(message = { mobileChangeMessage() }, tag = "OtpInteractor")
                handleBackClick()
            }
        }

        private fun mobileChangeMessage() = "Change mobile number is clicked."
    }

    inner class OtpChangesHandler {
        suspend operator fun invoke() {
            // Each edit updates state unthrottled, so a later verify click validates the latest
            // text.
            presenter.otpChanges().collect {
                otpReducer.updateOtp(it)
            }
        }
    }

    inner class OtpResendClicks {
        suspend operator fun invoke() {
            // The click stream is wrapped by ThrottleGate before collection, so rapid taps may not
            // each reach resendOtp.
            presenter.resendClicks()
                .let { exponentialThrottleUseCase.applyThrottle(it) }
                .collectSafeForeground {
                    analytics.recordResendOtpClick()
                    logger.debug(message = { resendClickMessage() }, tag = "OtpInteractor")
                    resendOtp()
                }
        }

        private fun resendClickMessage() = "Resend OTP is clicked."
    }

    inner class VerifyClickHandler {

        suspend operator fun invoke() {
            presenter.verifyClicks()
                .let { exponentialThrottleUseCase.applyThrottle(it) }
                .collectSafeForeground {
                    // Clicks during an active verification are dropped, not queued.
                    if (!isVerificationInProgress()) {
                        logger.debug(message = { verifyClickMessage() }, tag = "OtpInteractor")
                        currState.otp?.let {
                            analytics.recordVerifyClick(params.mobile, it)
                        }
                        handleVerifyOtpIntent()
                    }
                }
        }

        private fun verifyClickMessage() = "Verify OTP is clicked."
    }

    internal fun handleVerifyOtpIntent() {
        // Returns at once; validation and the request run in a new coroutine, and a Left result
        // only sets the error in state without contacting the service.
        launch {
            val otp = currState.otp

            when (val result = validateOtp(otp)) {
                is Either2.Left -> {
                    otpReducer.setError(result.a)
                }
                is Either2.Right -> {
                    otpReducer.resetError()
                    requestOtpVerification(result.b)
                }
            }
        }
    }

    internal fun isVerificationInProgress(): Boolean {
        // With no job, run is skipped, the null falls to false and nothing is logged; with an
        // unfinished job, !isCompleted is true, "true" is logged and returned.
        return verificationJob?.run {
            !isCompleted
        }?.also {
            logger.debug(message = { verificationProgressMessage(it) }, tag = "OtpInteractor")
        } ?: false
    }

    private suspend fun requestOtpVerification(otp: String) {

        // The job is stored before join so isVerificationInProgress sees it for the whole request.
        verificationJob = launch {

            // runCatching covers the verify call and onOtpVerifySuccess together, so a failure
            // while saving details or marking online also skips didLogin and goes to the error
            // handler.
            val result = runCatching {
                fullScreenLoader.showWhile {
                    otpService.verifyOtp(params.mobile, otp, params.agreementData, params.ipAddress)
                        .also { onOtpVerifySuccess(it) }
                }
            }

            if (result.isSuccess) {
                listener.didLogin()
            }

            result.exceptionOrNull()?.let {
                RecordingExceptionHandler(it)
                handleOtpVerificationError(it)
            }
        }

        // Suspends the launching coroutine until the request finishes, then clears the guard so
        // later SMS or clicks can verify again.
        verificationJob?.join()
        verificationJob = null
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler gets its own coroutine because each suspends indefinitely on its stream;
        // run in sequence, only the first would ever start.
        with(this) {
            launch { MobileChangeClickHandler()() }
            launch { OtpChangesHandler()() }
            launch { VerifyClickHandler()() }
            launch { OtpResendClicks()() }
            launch { ListenForSMS()() }
        }
    }

    fun handleBackClick() {
        logger.debug(message = { unregisterMessage() }, tag = "OtpInteractor")
        // The SMS receiver is released before handing control back for a new number, so no late
        // SMS is read for the old one.
        smsProvider.deregister()
        listener.mobileChangeRequested(params.mobile)
    }

    interface LoginDetailsListener {
        suspend fun onNewLoginDetails(mobileNumber: String, loginSession: String)
    }

    suspend fun onOtpVerifySuccess(loginSession: LoginSession) {

        logger.debug(message = { verificationSuccessMessage() }, tag = "OtpInteractor")

        analytics.successfullOtpVerification()

        // Runs inside the loader's showWhile block, so saving, deregistering and marking online
        // all happen before the loader hides.
        saveLoginDetails(params.mobile, loginSession)

        smsProvider.deregister()

        // Only the exact string "online" triggers the call; a null appConfigDetails or any other
        // value skips it.
        if (loginSession.appConfigDetails?.driverShiftState == "online") {
            markPartnerOnlineAfterLogin(loginSession.msisdn)
        }
    }

    suspend fun resendOtp() {
        // The toast is shown only if resendOtp returns; an exception skips it and propagates to
        // the click collector.
        fullScreenLoader.showWhile { otpService.resendOtp(params.mobile) }
        uiUtility.showToast(strings.otpResendSuccessful)
    }

    companion object : LoggerProvider
}
