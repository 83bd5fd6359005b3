/*
 * The two ways an OTP attempt can fail: a wrong code, or no retries left.
 */
package app.ralbetor

enum class OtpFailure {
  IncorrectOtp, RetryLimitExhausted
}
