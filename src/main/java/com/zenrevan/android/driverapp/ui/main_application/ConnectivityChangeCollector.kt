/*
 * Turns each connectivity state collected from a flow into a log line and a
 * connectivity_status_changed analytics event, and, when the internet is back, asks the
 * application to reconnect MQTT. The event always carries is_network_available, and it adds
 * connectivity_reason only for NotConnected.
 */
package com.zenrevan.android.driverapp.ui.main_application

import analytics.events.SdkEvent
import connectivity2.ConnectivityEvent
import app.connectivity3.ConnectivityState
import kotlinx.coroutines.flow.FlowCollector

class ConnectivityChangeCollector(
    private val application: MainApplication
): FlowCollector<ConnectivityState> {
    override suspend fun emit(state: ConnectivityState) {
        // Only Connected counts as available, so every other state, NotConnected included, gives
        // false.
        val isInternetAvailable = state is ConnectivityState.Connected
        with(MainApplication.logger) {
            info(
                message = { "Network connectivity change : isInternetAvailable : $isInternetAvailable" },
                tag = "MainApplication"
            )
        }
        val params = mutableMapOf<String, Any>()
        params["is_network_available"] = isInternetAvailable
        if (state is ConnectivityState.NotConnected) {
            params["connectivity_reason"] = state.reason.toString()
        }
        // The recorder is fetched with get() on each emit rather than held by this collector.
        application.eventRecorder.get().recordEvent(
            SdkEvent.StateEvent(
                attributes = params,
                eventName = "connectivity_status_changed",
                eventIdentifiers = ConnectivityEvent()
            )
        )
        if (isInternetAvailable) {
            application.maybeReconnectMqttOnInternet()
        }
    }
}
