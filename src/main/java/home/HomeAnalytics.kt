/*
 * Turns home-screen happenings into analytics events. Attaching and detaching child flows become
 * view-shown impressions, while online status, blocked go-online attempts and order actions become
 * named state events. Each of these goes through the inherited recordEvent. Nudge screen tracking
 * is the exception: it reports to the platform nudge manager instead.
 */
package home

import analytics.events.ImpressionEvent
import analytics.events.SdkEvent
import analytics7.EventRecorder2
import analytics7.EventTracker
import app.home2.HomeEvent
import app.status.OnlineBlockReason
import `in`.porter.driverapp.shared.root.loggedin.home.HomeAcceptOrderAction
import nudge3.PlatformNudgeManager

class HomeAnalytics(
  private val platformNudgeManager: PlatformNudgeManager,
  eventRecorder: EventRecorder2,
  featureContext: Map<String, Any> = mapOf(
    "new_screen_name" to "driver_home"
  )
) : EventTracker(eventRecorder, featureContext = featureContext) {
  /**
   * Records the order id and its sequence number as attributes of the attach impression.
   */
  fun trackIxdaTiaAttached(orderId: String, seq: Long) {
    recordEvent(
        ImpressionEvent.ViewShownEvent(
            attributes = mapOf("order_id" to orderId, "sequence" to seq),
            eventIdentifiers = HomeEvent.IxdaTiaAttached
        )
    )
  }

  fun trackIxdaTiaDetached() {
    recordEvent(ImpressionEvent.ViewShownEvent(attributes = null, eventIdentifiers = HomeEvent.IxdaTiaDetached))
  }

  fun trackIxdaTiaV2Attached(orderId: String) {
    recordEvent(
      ImpressionEvent.ViewShownEvent(
        attributes = mapOf("order_id" to orderId),
        eventIdentifiers = HomeEvent.IxdaTiaV2Attached
      )
    )
  }

  fun trackIxdaTiaV2Detached() {
    recordEvent(ImpressionEvent.ViewShownEvent(attributes = null, eventIdentifiers = HomeEvent.IxdaTiaV2Detached))
  }

  /**
   * The block reason is sent by its name, so renaming a reason changes the reported value.
   */
  fun trackMelroTor(reason: OnlineBlockReason) {
    recordEvent(
        SdkEvent.StateEvent(
            attributes = mapOf("block_reason" to reason.name),
            eventName = "go_online_blocked",
            eventIdentifiers = HomeEvent.MelroTor
        )
    )
  }

  /**
   * Maps the flag to Home_Online or Home_Offline and records only that screen name with the nudge
   * manager, not an analytics event.
   */
  fun trackNudgeScreen(isOnline: Boolean) {
    val screenName = if (isOnline) {
      "Home_Online"
    } else {
      "Home_Offline"
    }
    platformNudgeManager.recordScreenNameEvent(screenName)
  }

  /**
   * One flag picks both the event name and the identifier. True yields online_status_changed with
   * OnlineStatusChanged, and false yields offline_status_changed with OfflineStatusChanged.
   */
  fun trackOnlineStatusChanged(isOnline: Boolean) {
    recordEvent(
      SdkEvent.StateEvent(
        attributes = mapOf("is_online" to isOnline),
        eventName = if (isOnline) "online_status_changed" else "offline_status_changed",
        eventIdentifiers = if (isOnline) HomeEvent.OnlineStatusChanged else HomeEvent.OfflineStatusChanged
      )
    )
  }

  /**
   * Reports the simple name of the action's runtime class, which is null for an anonymous class.
   */
  fun trackOrderEventHandled(orderEvent: HomeAcceptOrderAction) {
    recordEvent(
      SdkEvent.StateEvent(
        attributes = mapOf("order_event_type" to orderEvent::class.simpleName),
        eventName = "order_event_handled",
        eventIdentifiers = HomeEvent.OrderEventHandled
      )
    )
  }

  /**
   * A null action is reported with the type unknown instead of being dropped.
   */
  fun trackOrderEventReceived(orderEvent: HomeAcceptOrderAction?) {
    recordEvent(
      SdkEvent.StateEvent(
        attributes = mapOf("order_event_type" to (orderEvent?.let { it::class.simpleName } ?: "unknown")),
        eventName = "order_event_received",
        eventIdentifiers = HomeEvent.OrderEventReceived
      )
    )
  }

  fun trackOrderFlowAttached(orderId: String) {
    recordEvent(
        ImpressionEvent.ViewShownEvent(
            attributes = mapOf("order_id" to orderId),
            eventIdentifiers = HomeEvent.OrderFlowAttached
        )
    )
  }

  fun trackOrderFlowDetached() {
    recordEvent(ImpressionEvent.ViewShownEvent(attributes = null, eventIdentifiers = HomeEvent.OrderFlowDetached))
  }

  fun trackScheduledOrderFlowAttached(source: String) {
    recordEvent(ImpressionEvent.ViewShownEvent(eventIdentifiers = HomeEvent.ScheduledOrderFlowAttached, attributes = mapOf("source" to source)))
  }

  fun trackScheduledOrderFlowDetached() {
    recordEvent(ImpressionEvent.ViewShownEvent(attributes = null, eventIdentifiers = HomeEvent.ScheduledOrderFlowDetached))
  }

  companion object

}
