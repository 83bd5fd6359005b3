/*
 * Defines the fixed set of analytics events for the no-network screen and the unstable-connection
 * message, each a singleton that carries only its event name. Every case keeps the default product
 * flow Screen.NO_NETWORK_LAYOUT, so all of them are reported under that screen. NoNetworkAnalytics
 * picks one of these objects and wraps it in a click, view-shown or view-removed event.
 */
package networkevents

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

/**
 * Sealed, so the seven objects below are the only events of this type.
 */
sealed class ConnectivityEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.NO_NETWORK_LAYOUT
) :
    EventIdentifiers {

    data object NoInternetConnectivityOKClicked : ConnectivityEvent(
        eventName = "no_internet_connectivity_retry_clicked"
    )

    data object NoInternetConnectivityGoOfflineClicked : ConnectivityEvent(
        eventName = "no_internet_connectivity_go_offline_clicked"
    )

    data object NoInternetConnectivityDismissed : ConnectivityEvent(
        eventName = "no_internet_connectivity_dismissed"
    )

    data object NoInternetConnectivityLoaded : ConnectivityEvent(
        eventName = "no_internet_connectivity_loaded"
    )

    data object NoInternetConnectivityRetry : ConnectivityEvent(
        eventName = "no_internet_connectivity_retry_clicked"
    )

    data object UnstableInternetConnectionViewLoaded : ConnectivityEvent(
        eventName = "unstable_internet_message_loaded"
    )

    data object UnstableInternetConnectivityRetryClicked : ConnectivityEvent(
        eventName = "unstable_internet_retry_clicked"
    )
}
