/*
 * Holds the OTP screen's state and offers one suspend update per field. Each update hands a
 * copy-based transform to the inherited updateState and returns the resulting CalnoRioState.
 * Entering a new OTP also drops any earlier verification error.
 */
package app.calnorio.state

import app.ralbetor.OtpFailure
import app.mvi.StateStore
import com.soywiz.klock.TimeSpan
import kotlinx.coroutines.CoroutineDispatcher

internal class CalnoRioStateStore(
  stateDispatcher: CoroutineDispatcher
) : StateStore<CalnoRioState>(stateDispatcher) {

  /**
   * Starts with no OTP, no wait time and no error, with three resends allowed and the IME action
   * shown.
   */
  private val initialState = CalnoRioState(
    otp = null,
    resendRemainingCount = 3,
    resendWaitTime = null,
    verifyOtpError = null,
    showImeAction = true
  )

  override val initState: CalnoRioState
    get() = initialState

  /**
   * Goes through withOtp, so this update also resets verifyOtpError to null.
   */
  suspend fun updateOtp(otp: String): CalnoRioState = updateState { withOtp(otp, it) }

  suspend fun updateResendRemainingCount(count: Int): CalnoRioState =
    updateState { withResendRemainingCount(count, it) }

  suspend fun updateResendWaitTime(waitTime: TimeSpan?): CalnoRioState =
    updateState { withResendWaitTime(waitTime, it) }

  suspend fun updateShowImeAction(showImeAction: Boolean): CalnoRioState =
    updateState { withShowImeAction(showImeAction, it) }

  /**
   * Takes a non-null failure; in this store, only updateOtp clears the error.
   */
  suspend fun updateVerifyOtpError(error: OtpFailure): CalnoRioState =
    updateState { withVerifyOtpError(error, it) }

  private fun withOtp(otp: String, it: CalnoRioState): CalnoRioState =
    it.copy(otp = otp, verifyOtpError = null)

  private fun withResendRemainingCount(
    count: Int,
    it: CalnoRioState
  ): CalnoRioState = it.copy(resendRemainingCount = count)

  private fun withResendWaitTime(
    waitTime: TimeSpan?,
    it: CalnoRioState
  ): CalnoRioState = it.copy(resendWaitTime = waitTime)

  private fun withShowImeAction(
    showImeAction: Boolean,
    it: CalnoRioState
  ): CalnoRioState = it.copy(showImeAction = showImeAction)

  private fun withVerifyOtpError(
    error: OtpFailure,
    it: CalnoRioState
  ): CalnoRioState = it.copy(verifyOtpError = error)
}
