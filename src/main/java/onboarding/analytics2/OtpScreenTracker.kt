/*
 * Records analytics events for the OTP collection screen of one order through the inherited
 * recordEvent. The order id and source given at construction are passed once to EventTracker as
 * featureContext, so no per-event method repeats them. Each track method builds one event, sets
 * screen_name to collect_otp_screen, and pairs it with the matching OtpEvent object as its
 * eventIdentifiers. The methods share no state beyond these constructor values, and none needs
 * another to be called first.
 */
package onboarding.analytics2

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics.events.SdkEvent
import analytics7.EventRecorder2
import analytics7.EventTracker
import app.ralbetor.OtpFailure

class OtpScreenTracker(
    eventRecorder: EventRecorder2,
    orderId: String,
    private val source: String
) : EventTracker(
    eventRecorder = eventRecorder,
    featureContext = mapOf(
        ORDER_ID to orderId,
        SOURCE to source
    )
) {

    /**
     * This is the only impression event here. Clicks use GestureEvent.ClickEvent without an
     * eventName, and state changes use SdkEvent.StateEvent with one.
     */
    fun trackScreenShown() = recordEvent(
        ImpressionEvent.ViewShownEvent(
            attributes = mapOf(SCREEN_NAME to COLLECT_OTP_SCREEN),
            eventIdentifiers = OtpEvent.ScreenShown
        )
    )

    /**
     * This is the only event here with an extra attribute: error_type carries error.name exactly
     * as the failure reports it.
     */
    fun trackVerifyFailure(error: OtpFailure) = recordEvent(
        SdkEvent.StateEvent(
            attributes = mapOf(
                SCREEN_NAME to COLLECT_OTP_SCREEN,
                ERROR_TYPE to error.name
            ),
            eventName = OTP_VERIFY_FAILURE,
            eventIdentifiers = OtpEvent.VerifyFailure
        )
    )

    /**
     * Expression-bodied trackers like this one return whatever recordEvent returns, while the
     * block-bodied ones below discard that result.
     */
    fun trackScreenDismissed() = recordEvent(
        SdkEvent.StateEvent(
            attributes = mapOf(SCREEN_NAME to COLLECT_OTP_SCREEN),
            eventName = SCREEN_DISMISSED,
            eventIdentifiers = OtpEvent.ScreenDismissed
        )
    )

    fun trackOrderCancelled() = recordEvent(
        SdkEvent.StateEvent(
            attributes = mapOf(SCREEN_NAME to COLLECT_OTP_SCREEN),
            eventName = ORDER_CANCELLED,
            eventIdentifiers = OtpEvent.OrderCancelled
        )
    )

    /**
     * Tracks when an OTP verification is successful.
     */
    fun trackVerifySuccess() {
        recordEvent(
            SdkEvent.StateEvent(
                attributes = mapOf(SCREEN_NAME to COLLECT_OTP_SCREEN),
                eventName = VERIFY_SUCCESS,
                eventIdentifiers = OtpEvent.VerifySuccess
            )
        )
    }

    /**
     * Tracks when the Verify button is clicked.
     */
    fun trackVerifyButtonClicked() {
        // Click events pass no eventName, unlike the state events, so only the OtpEvent object
        // tells which control was clicked.
        recordEvent(
            GestureEvent.ClickEvent(
                attributes = mapOf(SCREEN_NAME to COLLECT_OTP_SCREEN),
                eventIdentifiers = OtpEvent.VerifyButtonClicked
            )
        )
    }

    /**
     * Tracks when the OTP validation fails.
     */
    fun trackOtpValidationError() {
        recordEvent(
            SdkEvent.StateEvent(
                attributes = mapOf(SCREEN_NAME to COLLECT_OTP_SCREEN),
                eventName = OTP_VALIDATION_ERROR,
                eventIdentifiers = OtpEvent.OtpValidationError
            )
        )
    }

    /**
     * Tracks when the Resend OTP button is clicked.
     */
    fun trackResendButtonClicked() {
        recordEvent(
            GestureEvent.ClickEvent(
                attributes = mapOf(SCREEN_NAME to COLLECT_OTP_SCREEN),
                eventIdentifiers = OtpEvent.ResendButtonClicked
            )
        )
    }

    /**
     * Tracks when the customer support option is clicked.
     */
    fun trackCustomerSupportClicked() {
        recordEvent(
            GestureEvent.ClickEvent(
                attributes = mapOf(SCREEN_NAME to COLLECT_OTP_SCREEN),
                eventIdentifiers = OtpEvent.CustomerSupportClicked
            )
        )
    }

    /**
     * Each event-name constant holds the same string as the eventName of its paired OtpEvent
     * object, for example verify_failure, so renaming only one side makes the two names disagree.
     */
    companion object {
        private const val ORDER_ID = "order_id"
        private const val SOURCE = "source"
        private const val ERROR_TYPE = "error_type"
        private const val SCREEN_NAME = "screen_name"

        /**
         * This is sent as screen_name on every event from this tracker.
         */
        private const val COLLECT_OTP_SCREEN = "collect_otp_screen"
        private const val VERIFY_SUCCESS = "verify_success"
        private const val SCREEN_DISMISSED = "screen_dismissed"
        private const val ORDER_CANCELLED = "order_cancelled"
        private const val OTP_VALIDATION_ERROR = "otp_validation_error"
        private const val OTP_VERIFY_FAILURE = "verify_failure"
    }
}
