/*
 * Callbacks for recording clicks, SMS reads and successful verification during OTP entry.
 */
package app.otp2

interface OtpEventCallbacks {
    fun recordChangePhoneNumberClick()
    fun recordResendOtpClick()
    fun recordVerifyClick(mobile: String, otp: String)
    fun smsSuccessfullyRead()
    fun successfullOtpVerification()
}
