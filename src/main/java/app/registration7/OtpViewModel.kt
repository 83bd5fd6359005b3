/*
 * Stores OTP screen state, which starts with no OTP and no error, and each public method applies a
 * pure copy function through updateState.
 */
package app.registration7

import app.mvi.StateStore
import auth.otp.OtpError
import kotlinx.coroutines.CoroutineDispatcher

class OtpViewModel(dispatcher: CoroutineDispatcher) : StateStore<OtpState>(dispatcher) {

  override val initState: OtpState = OtpState(null, null)

  suspend fun updateOtp(otp: String) =
    updateState { state -> withOtp(otp, state) }

  suspend fun setError(otpException: OtpError) =
    updateState { state -> withError(otpException, state) }

  suspend fun resetError() =
    updateState { state -> clearError(state) }

  private fun withError(otpException: OtpError, state: OtpState) = state.copy(otpException = otpException)

  private fun clearError(state: OtpState) = state.copy(otpException = null)

  /**
   * Clearing the error here means that entering a new OTP removes the previous failure without a
   * separate resetError call.
   */
  private fun withOtp(otp: String, state: OtpState) = state.copy(otp = otp, otpException = null)
}
