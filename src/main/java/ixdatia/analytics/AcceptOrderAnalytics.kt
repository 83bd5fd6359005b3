/*
 * Records analytics events for one accept-order screen session. Each public log or capture method
 * picks an event name and an AcceptOrderEvent identifier, adds any attributes specific to that
 * event, and passes them to trackEvent. trackEvent merges them over a shared set of order
 * attributes and hands a state event to the inherited recordEvent. The order details, send
 * timestamp and overlay flag are fixed at construction, so one instance serves a single order. The
 * methods keep no state between calls and need no call order, because the base attributes are
 * rebuilt for each event.
 */
package ixdatia.analytics

import rallarel.FeedbackType
import analytics.events.EventIdentifiers
import analytics.events.SdkEvent
import analytics7.EventRecorder2
import analytics7.EventTracker
import com.soywiz.klock.DateTime
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.AcceptOrderDetails
import order.events.OrderEvent

/**
 * The default featureContext gives EventTracker the pair new_screen_name to driver_order. sentTs
 * is sent unchanged as a decimal string under sent_ts.
 */
class AcceptOrderAnalytics(
    eventRecorder: EventRecorder2,
    private val details: AcceptOrderDetails,
    private val sentTs: Long,
    private val overlayFlow: Boolean,
    featureContext: Map<String, Any> = mapOf(NewScreenFlowKey to DriverOrder)
) : EventTracker(eventRecorder, featureContext) {

    /**
     * Being a getter, this map is rebuilt for every event, so display_timestamp is the time of
     * that event, not the time of construction. When dryRun is null, the dry_run value is the text
     * "null", because Kotlin's toString on a nullable receiver still returns a string. The key
     * entry is "overlay" when overlayFlow is true and "normal" otherwise.
     */
    private val baseAttributes: Map<String, String>
        get() = mapOf(
            OrderId to details.orderId,
            DisplayTimeStamp to DateTime.now().toString(),
            OrderCategory to details.category.name,
            DryRun to details.dryRun?.distanceKm.toString(),
            Fare to details.driverFare.totalFare.toAmountString(),
            NewAcceptScreenFlag to true.toString(),
            SentTs to sentTs.toString(),
            KEY to if (overlayFlow) OVERLAY else NORMAL
        )

    private val vasAttributes: Map<String, String>
        get() {
            // When ralvaTixDetails is null, the result is empty and both VAS keys are left out.
            // They are not sent as "false", so a missing key means no load-assist details, while
            // "false" means details without that service.
            return details.ralvaTixDetails?.let { ralvaTixInfo ->
                /**
                 * Loading VAS card
                 */
                val doesLoadingServiceExist = ralvaTixInfo.serviceInfo.any {
                    it.service == AcceptOrderDetails.ServiceInfo.ServiceType.LOADING
                }
                // For example, a serviceInfo list holding only a LOADING entry gives
                // loading_vas_card "true" and unloading_vas_card "false". An empty list gives
                // "false" for both keys.
                val loadingCardAttr = mapOf(LoadingVasCard to doesLoadingServiceExist.toString())

                /**
                 * Unloading VAS card
                 */
                val doesUnLoadingServiceExist = ralvaTixInfo.serviceInfo.any {
                    it.service == AcceptOrderDetails.ServiceInfo.ServiceType.UNLOADING
                }
                val unloadingCardAttr =
                    mapOf(UnloadingVasCard to doesUnLoadingServiceExist.toString())

                // The two single-entry maps use different keys, so this sum always holds both VAS
                // keys.
                val vasAttr = loadingCardAttr + unloadingCardAttr
                vasAttr
            } ?: emptyMap()
        }

    /**
     * With map plus, the right-hand map wins on a shared key, so an extraAttrs entry would replace
     * a base entry with the same key. None of the keys passed by the methods below match a base
     * key, so every event carries all eight base entries.
     */
    private fun trackEvent(eventName: String, eventIdentifiers: EventIdentifiers, extraAttrs: Map<String, String> = emptyMap()) {
        val attributes = baseAttributes + extraAttrs
        recordEvent(SdkEvent.StateEvent(attributes, eventName, eventIdentifiers))
    }

    /**
     * The event goes in through its toString output, so the state text depends on how OrderEvent
     * formats itself.
     */
    fun captureOnPublishEvent(event: OrderEvent) {
        val extraAttrs = mapOf(State to event.toString())
        trackEvent(eventName = "on_publish_accept_order_v2_event", eventIdentifiers = AcceptOrderEvent.OnPublishAcceptOrderV2Event, extraAttrs = extraAttrs)
    }

    fun logAcceptOrderContainerAttached() {
        // This is the only event that carries the VAS card keys. They are also absent here when
        // ralvaTixDetails is null.
        trackEvent(eventName = "accept_order_container_attached", eventIdentifiers = AcceptOrderEvent.AcceptOrderContainerAttached, extraAttrs = vasAttributes)
    }

    fun logAcceptOrderDisplayed() {
        trackEvent(eventName = "accept_order_display", eventIdentifiers = AcceptOrderEvent.AcceptOrderDisplay)
    }

    /**
     * orderGranted is sent as "true" or "false" under order_granted.
     */
    fun logAcceptOrderSuccess(orderGranted: Boolean) {
        trackEvent(
            eventName = "accept_order_success",
            eventIdentifiers = AcceptOrderEvent.AcceptOrderSuccess,
            extraAttrs = mapOf(OrderGranted to orderGranted.toString())
        )
    }

    fun logAcceptOrderSwipedClick() {
        trackEvent(eventName = "accept_swipe_clicked", eventIdentifiers = AcceptOrderEvent.AcceptOrderContainerAttached)
    }

    /**
     * The connectivity flag goes under internet_connected as "true" or "false". The failure and
     * success methods below do the same.
     */
    fun logAcceptTripApiCalled(isConnected: Boolean) {
        trackEvent(
            eventName = "accept_trip_api_called",
            eventIdentifiers = AcceptOrderEvent.AcceptTripApiCalled,
            extraAttrs = mapOf(InternetState to isConnected.toString())
        )
    }

    /**
     * reason is passed through as given, so an empty string is sent as an empty value.
     */
    fun logAcceptTripApiFailure(reason: String, isConnected: Boolean) {
        trackEvent(
            eventName = "accept_trip_api_failure",
            eventIdentifiers = AcceptOrderEvent.AcceptTripApiFailure,
            extraAttrs = mapOf(
                FailureReason to reason,
                InternetState to isConnected.toString()
            )
        )
    }

    fun logAcceptTripApiSuccess(isConnected: Boolean) {
        trackEvent(
            eventName = "accept_trip_api_success",
            eventIdentifiers = AcceptOrderEvent.AcceptTripApiSuccess,
            extraAttrs = mapOf(InternetState to isConnected.toString())
        )
    }

    fun logDalviZaCompleted() {
        trackEvent(eventName = "alert_buffer_completed", eventIdentifiers = AcceptOrderEvent.DalviZaCompleted)
    }

    fun logDalviZaDisplayed() {
        trackEvent(eventName = "alert_buffer_displayed", eventIdentifiers = AcceptOrderEvent.DalviZaDisplayed)
    }

    fun logConfirmViewDisplayed() {
        trackEvent(eventName = "confirm_view_viewed", eventIdentifiers = AcceptOrderEvent.ConfirmViewViewed)
    }

    fun logDodDetailsLoaded() {
        trackEvent(eventName = "dod_details_loaded", eventIdentifiers = AcceptOrderEvent.DodDetailsLoaded)
    }

    fun logDodDetailsRetryFailed() {
        trackEvent(eventName = "dod_details_retry_failed", eventIdentifiers = AcceptOrderEvent.DodDetailsRetryFailed)
    }

    fun logDodLoadRetryClicked() {
        trackEvent(eventName = "dod_load_retry_clicked", eventIdentifiers = AcceptOrderEvent.DodLoadRetryClicked)
    }

    fun logDriverOrderDetailsAPIFailure(t: Throwable) {
        // The message falls back from the throwable's own message to its cause's message, then to
        // a fixed text. For example, an exception with no message whose cause says "timeout" is
        // logged with reason "timeout".
        val message = t.message ?: t.cause?.message ?: "reason not available"
        trackEvent(
            eventName = "driver_order_details_api_failure",
            eventIdentifiers = AcceptOrderEvent.DriverOrderDetailsApiFailure,
            extraAttrs = mapOf(FailureReason to message)
        )
    }

    fun logNonPremiumCompleted() {
        trackEvent(eventName = "non_premium_completed", eventIdentifiers = AcceptOrderEvent.NonPremiumCompleted)
    }

    fun logNonPremiumDisplayed() {
        trackEvent(eventName = "non_premium_display", eventIdentifiers = AcceptOrderEvent.NonPremiumDisplay)
    }

    fun logOrderAcceptSwiped() {
        trackEvent(eventName = "order_accept_action", eventIdentifiers = AcceptOrderEvent.OrderAcceptAction)
    }

    /**
     * The duration is sent as its decimal string with no unit conversion, under
     * acceptance_duration.
     */
    fun logOrderDisplayStarted(remainingDuration: Long) {
        trackEvent(
            eventName = "accept_card_viewed",
            eventIdentifiers = AcceptOrderEvent.AcceptCardViewed,
            extraAttrs = mapOf(AcceptanceDuration to remainingDuration.toString())
        )
    }

    /**
     * The feedback type goes in through its toString output under feedback_type.
     */
    fun logBelriTroAttached(feedbackType: FeedbackType) {
        trackEvent(
            eventName = "response_popup_attached",
            eventIdentifiers = AcceptOrderEvent.BelriTroAttached,
            extraAttrs = mapOf(FeedbackTypeKey to feedbackType.toString())
        )
    }

    fun logBelriTroDismissed() {
        trackEvent(eventName = "response_popup_dismiss_clicked", eventIdentifiers = AcceptOrderEvent.BelriTroDismissClicked)
    }

    fun logSyncBufferCompleted() {
        trackEvent(eventName = "sync_buffer_completed", eventIdentifiers = AcceptOrderEvent.SyncBufferCompleted)
    }

    /**
     * The parameter is sent under the acceptance_delay key, so it lands in a different attribute
     * from the acceptance_duration that logOrderDisplayStarted sends.
     */
    fun logSyncViewDisplayed(acceptanceDuration: Long) {
        trackEvent(
            eventName = "sync_buffer_display",
            eventIdentifiers = AcceptOrderEvent.SyncBufferDisplay,
            extraAttrs = mapOf(AcceptanceDelay to acceptanceDuration.toString())
        )
    }

    fun logTimeOutCompleted() {
        trackEvent(eventName = "timeout_completed", eventIdentifiers = AcceptOrderEvent.TimeoutCompleted)
    }

    fun logTimeoutDisplayed() {
        trackEvent(eventName = "timeout_display", eventIdentifiers = AcceptOrderEvent.TimeoutDisplay)
    }

    /**
     * Only OverlayFlowValue, DriverOrder and InternetState are public, and NewScreenFlowKey is
     * internal. The remaining keys and values are used only inside this class.
     */
    companion object {
        const val OverlayFlowValue = "overlay"
        internal const val NewScreenFlowKey = "new_screen_name"
        const val DriverOrder = "driver_order"

        private const val OrderId = "order_id"

        private const val DisplayTimeStamp = "display_timestamp"

        private const val Fare = "fare"

        private const val OrderCategory = "order_category"

        private const val OrderGranted = "order_granted"

        private const val AcceptanceDelay = "acceptance_delay"

        private const val NewAcceptScreenFlag = "new_accept_screen_flag"

        private const val AcceptanceDuration = "acceptance_duration"

        private const val LoadingVasCard = "loading_vas_card"

        private const val UnloadingVasCard = "unloading_vas_card"

        const val InternetState = "internet_connected"

        private const val DryRun = "dry_run"

        private const val FailureReason = "reason"

        private const val SentTs = "sent_ts"

        private const val FeedbackTypeKey = "feedback_type"

        /**
         * KEY holds one of NORMAL or OVERLAY, chosen by overlayFlow in baseAttributes.
         */
        private const val KEY = "key"

        private const val NORMAL = "normal"

        private const val OVERLAY = "overlay"

        private const val State = "state"
    }
}
