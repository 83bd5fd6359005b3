package onboarding.analytics2

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

/**
 * Every subtype keeps the defaults: isEnabled and isDebug are true and productFlow is
 * Screen.ORDER. Only eventName differs, so each subtype needs a distinct eventName to be told
 * apart in recorded analytics.
 */
sealed class OtpEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.ORDER
) : EventIdentifiers {

    /**
     * If the customer support option is clicked
     *
     */
    data object CustomerSupportClicked :
        OtpEvent(
            eventName = "customer_support_clicked"
        )

    /**
     * If the OTP validation fails
     *
     */
    data object OtpValidationError :
        OtpEvent(
            eventName = "otp_validation_error"
        )

    /**
     * resend button clicked
     *
     */
    data object ResendButtonClicked :
        OtpEvent(
            eventName = "resend_button_clicked"
        )

    /**
     * Otp screen dismissed
     *
     */
    data object ScreenDismissed :
        OtpEvent(
            eventName = "screen_dismissed"
        )

    /**
     * Order cancelled while on the OTP screen
     *
     */
    data object OrderCancelled :
        OtpEvent(
            eventName = "order_cancelled"
        )

    /**
     * Screen viewed
     *
     */
    data object ScreenShown :
        OtpEvent(
            eventName = "collect_otp_screen_viewed",
        )

    /**
     * Verify button clicked
     *
     */
    data object VerifyButtonClicked :
        OtpEvent(
            eventName = "verify_button_clicked"
        )

    /**
     * Otp verification failure
     *
     */
    data object VerifyFailure :
        OtpEvent(
            eventName = "verify_failure"
        )

    /**
     * Otp verification success
     *
     */
    data object VerifySuccess :
        OtpEvent(
            eventName = "verify_success"
        )
}
