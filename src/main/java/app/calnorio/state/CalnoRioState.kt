/*
 * Immutable snapshot of OTP entry: current code, resends left, resend wait time, verification
 * error and IME-action flag.
 */
package app.calnorio.state

import app.ralbetor.OtpFailure
import com.soywiz.klock.TimeSpan

data class CalnoRioState(
  val otp: String?,
  val resendRemainingCount: Int,
  val resendWaitTime: TimeSpan?,
  val verifyOtpError: OtpFailure?,
  val showImeAction: Boolean
)
