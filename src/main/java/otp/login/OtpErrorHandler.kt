/*
 * Turns OTP verification failures into UI reactions: reactivatable terminations go to the listener
 * and unknown errors become a toast. Any other exception is rethrown.
 */
package otp.login

import app.ui2.UiActions
import `in`.porter.driverapp.shared.root.loggedout.otp.OtpStrings
import `in`.porter.driverapp.shared.root.loggedout.otp.data.VerifyOtpErrorResponse
import otp.OtpListener

class OtpErrorHandler(
    private val uiUtility: UiActions,
    private val listener: OtpListener,
    private val strings: OtpStrings
) {

    private fun handleVerifyError(errorResponse: VerifyOtpErrorResponse) {
        return when (errorResponse) {
            is VerifyOtpErrorResponse.DriverTerminatedButCanReactivate -> {
                listener.handleError(errorResponse.message)
            }
            is VerifyOtpErrorResponse.UnknownError -> {
                showErrorToast(errorResponse.message)
            }
        }
    }

    private fun showErrorToast(message: String?) {
        // A null message falls back to the localized verification-failed string, so the toast is
        // never empty.
        val displayMsg = message ?: strings.otpVerificationFailed
        uiUtility.showToast(displayMsg)
    }

    operator fun invoke(error: Throwable) {
        // Only VerifyOtpErrorResponse is handled here; every other Throwable propagates to the
        // caller unchanged.
        when (error) {
            is VerifyOtpErrorResponse -> {
                handleVerifyError(error)
            }
            else -> throw error
        }
    }
}
