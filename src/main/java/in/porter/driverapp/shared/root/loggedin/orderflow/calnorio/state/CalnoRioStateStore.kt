package `in`.porter.driverapp.shared.root.loggedin.orderflow.calnorio.state

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher
import `in`.porter.driverapp.shared.root.loggedin.orderflow.calnorio.CalnoRioParams.Reason.WrongOtp
import `in`.porter.driverapp.shared.root.loggedin.orderflow.calnorio.state.CalnoRioState.OtpError

class CalnoRioStateStore(
        stateDispatcher: CoroutineDispatcher
): StateStore<CalnoRioState>(
        stateDispatcher = stateDispatcher
) {

    override val initState = CalnoRioState(
            otp = null,
            otpError = null
    )

    suspend fun onBlankOtpSubmitted() = updateState { it.withEmptyError() }

    suspend fun updateOtp(otp: String) = updateState { it.withOtp(otp) }

    suspend fun updateWrongOtpError(
            reason: WrongOtp
    ) = updateState {
        it.withWrongError(reason = reason)
    }

}

// ============================================================================
// Copy-on-write helpers (grouped at bottom)
// ============================================================================

private fun CalnoRioState.withEmptyError(): CalnoRioState {
    // Keeps the typed otp; only the error changes.
    return copy(otpError = OtpError.Empty)
}

private fun CalnoRioState.withOtp(otp: String): CalnoRioState {
    // Any edit clears the current error, so an old message never outlives the input that caused
    // it. The field's first text (empty on a reopened screen) is no edit: it keeps the wrong OTP's message.
    return copy(otp = otp, otpError = if (otp == this.otp.orEmpty()) otpError else null)
}

private fun CalnoRioState.withWrongError(reason: WrongOtp): CalnoRioState {
    // prevOtp comes from the reason, not from otp in state, so it may differ from the current
    // input.
    return copy(otpError = OtpError.Wrong(prevOtp = reason.prevOtp, msg = reason.msg))
}
