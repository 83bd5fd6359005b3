/*
 * Serializable set of localized texts for the OTP screen: empty, failure, resend, sent and waiting
 * messages, the input hint, and the labels for verify, resend and number change.
 */
package `in`.porter.driverapp.shared.root.loggedout.otp

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class OtpStrings(
    val otpEmpty: String,
    val otpVerificationFailed: String,
    val otpResendSuccessful: String,
    val numberChangeText: String,
    val otpSentMsg: String,
    val otpWaitingMsg: String,
    val enterOtpHintTxt: String,
    val verifyBtnTxt: String,
    val resendOtpText: String
) : FormattedStrings
