/*
 * Turns OTP screen params and state into a CalnoRioVM, using localized strings and an OTP
 * validator. The map function fills each field through a small helper. The title comes from the
 * source. The error text and the input lock come from the verify failure. Resend and support
 * visibility come from the remaining count, the wait time and retry exhaustion. While a wait time
 * is running and retries are not exhausted, neither the resend button nor the support button
 * shows.
 */
package app.pritarel

import app.mvi.StringScreen
import pritarel.CalnoRioParams
import app.calnorio.state.CalnoRioState
import app.ralbetor.CalnoRioSource
import app.ralbetor.OtpFailure
import com.soywiz.klock.TimeSpan
import `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.view.CalnoRioV2Strings
import otp.remoteconfig.OtpValidator

internal class CalnoRioMapper(
    private val strings: CalnoRioV2Strings,
    private val validateOtp: OtpValidator
) : StringScreen<CalnoRioParams, CalnoRioState, CalnoRioVM>() {

    override fun map(params: CalnoRioParams, state: CalnoRioState): CalnoRioVM =
        CalnoRioVM(
            title = titleForSource(params.source),
            errorMsg = verifyErrorText(state.verifyOtpError),
            otpInputEnabled = state.verifyOtpError.isRetryLimitExhausted().not(),
            resendBtnLabel = strings.resendOtpBtnLabel,
            resendBtnVisibility = canResend(state),
            resendWaitMsg = resendWaitText(state.resendWaitTime),
            callCustomerSupportBtnLabel = strings.callCustomerSupport,
            callCustomerSupportVisibility = isResendBlocked(state),
            verifyBtnLabel = strings.verify,
            verifyBtnEnabled = isVerifyEnabled(state.otp, state.verifyOtpError),
            showImeAction = state.showImeAction
        )

    /**
     * Enabled only when the validator result isRight and no verify failure is set, so any
     * IncorrectOtp error disables it until state clears it.
     */
    private fun isVerifyEnabled(
        otp: String?,
        verifyOtpError: OtpFailure?
    ): Boolean = validateOtp(otp).isRight && verifyOtpError == null

    /**
     * Example: count 2, no wait time and IncorrectOtp gives true; a running wait time or
     * RetryLimitExhausted gives false.
     */
    private fun canResend(state: CalnoRioState): Boolean =
        state.resendRemainingCount > 0 &&
                state.resendWaitTime == null &&
                state.verifyOtpError.isRetryLimitExhausted().not()


    /**
     * Exhaustive over CalnoRioSource, so adding a source forces a title here.
     */
    private fun titleForSource(source: CalnoRioSource): String =
        when (source) {

            CalnoRioSource.EndTrip -> strings.titleEndTrip
        }

    private fun verifyErrorText(error: OtpFailure?): String? = when (error) {
        null -> null
        OtpFailure.IncorrectOtp -> strings.wrongOtpErrorMsg
        OtpFailure.RetryLimitExhausted -> strings.verifyOtpLimitExceededMsg
    }

    /**
     * Extension on the nullable failure so map can call it directly on state.verifyOtpError.
     */
    private fun OtpFailure?.isRetryLimitExhausted(): Boolean = when (this) {
        null -> false
        OtpFailure.IncorrectOtp -> false
        OtpFailure.RetryLimitExhausted -> true
    }

    /**
     * A null wait time gives null, which hides the wait message. Seconds are truncated to Int, so
     * 1.9 picks the singular string, while 0 or 45 fills secondsRemaining with the number.
     */
    private fun resendWaitText(resendWaitTime: TimeSpan?): String? = resendWaitTime?.run {
        seconds.toInt()
            .takeIf { it == 1 }
            ?.let { strings.oneSecondRemaining }
            ?: strings.getString(strings.secondsRemaining, seconds.toInt().toString())
    }


    /**
     * Support shows when resends are used up with no wait pending, or whenever verify retries are
     * exhausted, whatever the resend count.
     */
    private fun isResendBlocked(state: CalnoRioState): Boolean =
        (state.resendRemainingCount == 0 && state.resendWaitTime == null)
                || state.verifyOtpError.isRetryLimitExhausted()
}
