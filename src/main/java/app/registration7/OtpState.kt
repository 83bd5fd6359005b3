/*
 * Holds the entered OTP and the current OTP error, and either may be null.
 */
package app.registration7

import auth.otp.OtpError

data class OtpState(
  val otp: String?,
  val otpException: OtpError?
)
