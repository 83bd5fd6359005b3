/*
 * Sends login-screen analytics to three sinks: Firebase through FirebaseAnalyticsManager, the
 * shared AnalyticsTracker, and the EventRecorder through recordEvent inherited from EventTracker.
 * A login click goes to all three, and the phone number is left out of the attributes of the
 * recorder event only. Each checkbox call goes to the tracker and to a selected gesture event that
 * has no attributes. The class keeps no state beyond its injected collaborators, so the calls can
 * come in any order.
 */
package app.registration

import analytics.events.GestureEvent
import analytics10.AttributeName
import analytics10.EventName
import firebase.FirebaseAnalyticsManager
import analytics7.EventRecorder2 as EventRecorder
import analytics7.EventTracker
import analytics14.AnalyticsTracker

/**
 * featureContext is handed unchanged to the EventTracker constructor, and its default names
 * login_screen and driver_auth, so callers that omit it get that context.
 */
class RegistrationAnalytics(
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val analytics: AnalyticsTracker,
    eventRecorder: EventRecorder,
    featureContext: Map<String, Any> = mapOf(
        "current_screen" to "login_screen",
        "new_screen_name" to "driver_auth",
    )
) : EventTracker(
    eventRecorder, featureContext
) {

    /**
     * The first group are attribute keys for the tracker maps and the second group are tracker
     * event names, all used only within this class.
     */
    companion object {
        private const val PHONE_NUMBER = "phone_number"
        private const val BUTTON_STATUS = "button_status"
        private const val TNC_CHECKBOX_STATUS = "tnc_checkbox_status"
        private const val TDS_CHECKBOX_STATUS = "tds_checkbox_status"
        private const val MOBILE_NUMBER_ENTERED = "mobile_number_entered"

        private const val LOGIN_EVENTNAME = "login_clicked"
        private const val TDS_EVENTNAME = "tds_checked"
        private const val TNC_EVENTNAME = "tnc_checked"
        private const val CHECKBOX_STATUS = "checkbox_status"
    }

    /**
     * Record Login event
     */
    private fun recordLoginEvent(
        attributes: Map<String, Any>
    ) = recordEvent(
        GestureEvent.ClickEvent(attributes, RegistrationEvent.LoginClickedEvent)
    )

    /**
     * Attributes are null here, so a checkbox status never reaches the recorder event and is sent
     * only through the tracker.
     */
    private fun recordTncEvent() = recordEvent(
        GestureEvent.SelectedEvent(
            attributes = null,
            RegistrationEvent.TncCheckedEvent,
        )
    )

    /**
     * Record analytics for the login click
     */
    fun recordLoginClick(
        mobile: String,
        buttonStatus: Boolean,
        tncCheckboxStatus: Boolean,
        tdsCheckboxStatus: Boolean,
        mobileNumberEntered: String
    ) {
        // Firebase receives only the mobile, under AttributeName.Mobile, and none of the status
        // flags.
        val phoneNumberAttr = mapOf(AttributeName.Mobile to mobile)
        firebaseAnalyticsManager.sendEvent(
            EventName.RegistrationpageLoginClick, phoneNumberAttr
        )
        // The Booleans are turned into strings, so true is sent as "true" and every value in the
        // map is a String.
        val phoneNumberMap = mapOf(
            PHONE_NUMBER to mobile,
            BUTTON_STATUS to buttonStatus.toString(),
            TNC_CHECKBOX_STATUS to tncCheckboxStatus.toString(),
            TDS_CHECKBOX_STATUS to tdsCheckboxStatus.toString(),
            MOBILE_NUMBER_ENTERED to mobileNumberEntered

        )
        analytics.recordAnalyticsEvent(
            LOGIN_EVENTNAME, phoneNumberMap, "login_screen")
        // This leaves four of the five entries, so the raw phone number reaches Firebase and the
        // tracker but not the recorder event.
        val filteredMap = phoneNumberMap
            .filterKeys { it != PHONE_NUMBER }
        recordLoginEvent(filteredMap)

    }

    /**
     * Record analytics for tds check
     */
    fun recordTDSCheck(
        status: String
    ) {
        val statusAttr = mapOf(CHECKBOX_STATUS to status)
        analytics.recordAnalyticsEvent(
            TDS_EVENTNAME, statusAttr, "login_screen")
        recordTncEvent()
    }

    /**
     * Record TNC Check
     */
    fun recordTNCCheck(
        status: String
    ) {
        val statusAttr = mapOf(CHECKBOX_STATUS to status)
        analytics.recordAnalyticsEvent(
            TNC_EVENTNAME, statusAttr, "login_screen")
        recordTncEvent()
    }
}
