/*
 * Records analytics for the no-network screen and the unstable-connection message. Each method
 * wraps a ConnectivityEvent in a click, view-shown or view-removed event and passes it to
 * recordEvent. The no-network calls attach the caller's partner status as an attribute, and the
 * retry call also adds the connection flag. The unstable-internet calls send empty maps. The
 * current-screen pair is handed to EventTracker once at construction, alongside whatever each call
 * supplies.
 */
package networkevents

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics7.EventRecorder2
import analytics7.EventTracker

class NoNetworkAnalytics(eventRecorder: EventRecorder2) : EventTracker(eventRecorder, mapOf(KEY_CURRENT_SCREEN to VALUE_CURRENT_SCREEN)) {

    /**
     * The negative choice is recorded as the go-offline click event.
     */
    fun logFenviRexNoInternetConnectivityNegativeClick(partnerStatus: String) {
        val map = partnerStatus.buildPartnerStatusMap()
        recordEvent(GestureEvent.ClickEvent(map, ConnectivityEvent.NoInternetConnectivityGoOfflineClicked))
    }

    /**
     * The positive choice is recorded as NoInternetConnectivityOKClicked.
     */
    fun logFenviRexNoInternetConnectivityPositiveClick(partnerStatus: String) {
        val map = partnerStatus.buildPartnerStatusMap()
        recordEvent(GestureEvent.ClickEvent(map, ConnectivityEvent.NoInternetConnectivityOKClicked))
    }

    fun logNoInternetConnectivityDismissed(partnerStatus: String) {
        val map = partnerStatus.buildPartnerStatusMap()
        recordEvent(ImpressionEvent.ViewRemovedEvent(map, ConnectivityEvent.NoInternetConnectivityDismissed))
    }

    /**
     * The connected status is sent as the string "true" or "false", because the attribute map
     * holds only strings.
     */
    fun logNoInternetConnectivityRetry(connectedStatus: Boolean, partnerStatus: String) {
        val map = mapOf(
            KEY_PARTNER_STATUS to partnerStatus,
            KEY_CONNECTED_STATUS to connectedStatus.toString()
        )
        recordEvent(GestureEvent.ClickEvent(map, ConnectivityEvent.NoInternetConnectivityRetry))
    }

    fun logNoNetworkLayoutViewShown(partnerStatus: String) {
        val map = partnerStatus.buildPartnerStatusMap()
        recordEvent(ImpressionEvent.ViewShownEvent(map, ConnectivityEvent.NoInternetConnectivityLoaded))
    }

    /**
     * There is no partner status here, so the event carries an empty attribute map.
     */
    fun logUnstableInternetFailureLoaded() {
        recordEvent(ImpressionEvent.ViewShownEvent(mapOf(), ConnectivityEvent.UnstableInternetConnectionViewLoaded))
    }

    fun logUnstableInternetRetryClick() {
        recordEvent(GestureEvent.ClickEvent(mapOf(), ConnectivityEvent.UnstableInternetConnectivityRetryClicked))
    }

    /**
     * Builds the single-entry map shared by the partner-status calls. For example, "online" gives
     * {partner_status=online}.
     */
    private fun String.buildPartnerStatusMap(): Map<String, String> {
        return mapOf(KEY_PARTNER_STATUS to this)
    }

    companion object {
        private const val KEY_CONNECTED_STATUS = "connected_status"
        private const val KEY_PARTNER_STATUS = "partner_status"
        private const val KEY_CURRENT_SCREEN = "current_screen"
        private const val VALUE_CURRENT_SCREEN = "NoNetworkLayoutPage"
    }
}
