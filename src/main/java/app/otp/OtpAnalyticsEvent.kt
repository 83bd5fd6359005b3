/*
 * Names the OTP events sent through recordEvent; each object sets only eventName, so every one is
 * enabled, flagged debug and filed under Screen.LOGIN_SIGNUP.
 */
package app.otp

import analytics.events.EventIdentifiers
import analytics.events.ProductFlow
import analytics10.Screen

sealed class OtpAnalyticsEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlow = Screen.LOGIN_SIGNUP
) : EventIdentifiers {

    object ChangePhoneNumberClickedEvent : OtpAnalyticsEvent(eventName = "change_phone_number_clicked")
    object ResendOtpClickedEvent : OtpAnalyticsEvent(eventName = "resend_otp_clicked")
    object OtpVerifyClickedEvent : OtpAnalyticsEvent(eventName = "otp_verify_clicked")
    /**
     * Sent from successfullOtpVerification; it has no matching tracker string.
     */
    object LoginSuccessEvent : OtpAnalyticsEvent(eventName = "login_success")

}
