/*
 * Two singleton error cases that an OTP check can report.
 */
package auth.otp

sealed class OtpError {
    object BlankOtpError: OtpError()
    object MissingOtpError: OtpError()
}
