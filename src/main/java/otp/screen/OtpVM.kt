/*
 * Holds everything the OTP screen renders; otp and errorMessage are null when absent.
 */
package otp.screen

data class OtpVM(
    val mobile: String,
    val numberChangeTxt: String,
    val otpSentMsg: String,
    val otpWaitingMsg: String,
    val enterOtpHintTxt: String,
    val verifyBtnText: String,
    val resendOtpText: String,
    val otp: String?,
    val errorMessage: String?
)
