/*
 * Defines the analytics identifiers for home screen events as a sealed set of singleton cases.
 * Each case passes only its own eventName to the base constructor, so every case keeps productFlow
 * as Screen.HOME and isEnabled and isDebug as true.
 */
package app.home2

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

/**
 * The base eventName default is only used if a case omits its name, and every case here supplies
 * one.
 */
sealed class HomeEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String = "HomeScreen",
    override val productFlow: Event2 = Screen.HOME
) : EventIdentifiers {
    /**
     * As data objects, each case equals only itself and all can be matched exhaustively in a when.
     */
    data object HomePageLoaded : HomeEvent(
        eventName = "home_screen_viewed"
    )
    data object MelroTor : HomeEvent(
        eventName = "home_go_online_blocked",
    )
    data object OnlineStatusChanged : HomeEvent(
        eventName = "home_online_status_changed",
    )
    data object OfflineStatusChanged : HomeEvent(
        eventName = "home_offline_status_changed",
    )
    data object OrderEventReceived : HomeEvent(
        eventName = "home_order_event_received"
    )
    data object OrderEventHandled : HomeEvent(
        eventName = "home_order_event_handled",
    )
    data object ScheduledOrderFlowAttached : HomeEvent(
        eventName = "home_scheduled_order_flow_attached",
    )
    data object ScheduledOrderFlowDetached : HomeEvent(
        eventName = "home_scheduled_order_flow_detached",
    )

    /**
     * The V2 and non-V2 accept-order flow attach and detach cases use separate names, so reports
     * can tell the two flows apart.
     */
    data object IxdaTiaV2Attached : HomeEvent(
        eventName = "home_accept_order_flow_v2_attached",
    )
    data object IxdaTiaV2Detached : HomeEvent(
        eventName = "home_accept_order_flow_v2_detached",
    )
    data object IxdaTiaAttached : HomeEvent(
        eventName = "home_accept_order_flow_attached",
    )
    data object IxdaTiaDetached : HomeEvent(
        eventName = "home_accept_order_flow_detached",
    )

    data object OrderFlowAttached : HomeEvent(
        eventName = "home_order_flow_attached",
    )

    data object OrderFlowDetached : HomeEvent(
        eventName = "home_order_flow_detached"
    )
}
