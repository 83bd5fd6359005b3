/*
 * Turns online home screen actions into analytics calls. Every method sends to a fixed set of
 * sinks: recordEvent, inherited from EventTracker, and, depending on the method, the
 * AnalyticsTracker, the Firebase manager and the nudge manager. The methods keep no state of their
 * own, so they may be called in any order.
 */
package app.root.home

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics.events.SdkEvent
import analytics.events5.AnalyticsEvent
import analytics7.EventRecorder2
import analytics7.EventTracker
import analytics10.EventName
import firebase.FirebaseAnalyticsManager
import analytics14.AnalyticsTracker
import app.home2.HomeEvent
import nudge3.PlatformNudgeManager

/**
 * featureContext defaults to a one-entry map holding new_screen_name driver_home. It and
 * eventRecorder go only to the EventTracker constructor and are not kept as fields here.
 */
class LorviNorEventTracker(
    private val analytics: AnalyticsTracker,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val platformNudgeManager: PlatformNudgeManager,
    featureContext: Map<String, Any> = mapOf("new_screen_name" to "driver_home"),
    eventRecorder: EventRecorder2,
) : EventTracker(eventRecorder, featureContext) {

    /**
     * Uses the same event name and identifier as recordZombieStatus; the two are told apart by
     * their attributes, success here and state there.
     */
    fun recordUnZombiedEvent(identifier: String, success: Boolean, throwable: Throwable?) {
        recordEvent(
            SdkEvent.StateEvent(
                attributes = mutableMapOf<String, Any>("zombie_identifier" to identifier, "success" to success).apply {
                    // error_message is added only when throwable is non-null, and a null message
                    // becomes an empty string. For example, identifier a, success false and a
                    // throwable with no message give zombie_identifier a, success false,
                    // error_message empty.
                    throwable?.also { put("error_message", throwable.message.orEmpty()) }
                },
                eventIdentifiers = AnalyticsEvent.ZombieStateEvent, eventName = "zombie_state"
            )
        )
    }

    fun recordZombieStatus(identifier: String, status: String) {
        recordEvent(
            SdkEvent.StateEvent(
                attributes = mapOf("state" to status, "zombie_identifier" to identifier),
                eventIdentifiers = AnalyticsEvent.ZombieStateEvent, eventName = "zombie_state"
            )
        )
    }

    /**
     * Sends to recordEvent with the caller's attributes as given, then to Firebase, then to the
     * nudge trigger; AnalyticsTracker is not used.
     */
    fun callCustomerCareClick(attributes: Map<String, String>) {
        recordEvent(SdkEvent.StateEvent(attributes, "support_icon_clicked", AnalyticsEvent.SupportIconClicked))
        firebaseAnalyticsManager.sendEvent(EventName.HomepageCallCustomerCareClick)
        platformNudgeManager.triggerEvent("online_home_screen_cc_support_icon_clicked")
    }

    /**
     * The only method reaching all four sinks, and it calls AnalyticsTracker twice: once as an
     * analytics event and once as a button press.
     */
    fun sendbirdNotificationIconClicked() {
        recordEvent(GestureEvent.ClickEvent(null, AnalyticsEvent.NotificationIconClicked))
        analytics.recordAnalyticsEvent(
            eventName = "notification_icon_clicked",
            metadata = mapOf("last_primary_source" to "home_page"),
            currentScreen = "home_page"
        )
        analytics.recordButtonPress(name = "sendbird_notification_icon_clicked", tag = "Home")
        firebaseAnalyticsManager.sendEvent(EventName.HomepageNotificationClick)
        platformNudgeManager.triggerEvent("online_home_screen_sendbird_notification_icon_clicked")
    }

    fun navDrawerClick() {
        recordEvent(GestureEvent.ClickEvent(null, AnalyticsEvent.HemBergerMenuClicked))
        analytics.recordAnalyticsEvent(eventName = "hamburger_menu_icon_clicked", metadata = null, currentScreen = "home_page")
        firebaseAnalyticsManager.sendEvent(EventName.HomepageNavDrawerClick)
    }

    fun recordCardVisibility(name: String) {
        analytics.recordAnalyticsEvent(eventName = name, metadata = null, currentScreen = "home_page")
    }

    /**
     * The same duty_status map is used as AnalyticsTracker metadata and as the ViewShownEvent
     * attributes, so both carry identical values.
     */
    fun recordPageLoad() {
        val attributes = mapOf("duty_status" to "online")
        analytics.recordAnalyticsEvent(
            eventName = "home_screen_viewed",
            metadata = attributes,
            currentScreen = "home_page"
        )
        recordEvent(ImpressionEvent.ViewShownEvent(attributes, HomeEvent.HomePageLoaded))
    }

    fun recordAddMoneyViaSuspensionButtonClick() {
        analytics.recordButtonPress(
            name = "wallet_add_money_request",
            tag = "Home",
            attributes = mutableMapOf("desc" to "wallet_add_money_button_suspension"),
        )
    }

    fun recordDummyOrderCreatedEvent() {
        recordEvent(SdkEvent.StateEvent(null, "dummy_order_initiated", AnalyticsEvent.DummyOrderCreated))
    }

    companion object
}
