/*
 * Telemetry event identifiers. Each defaults to enabled, debug and the ONBOARDING screen flow;
 * NetworkCallEventIdentifier sets only its name.
 */
package app.telemetry

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class TrackedEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.ONBOARDING,
) : EventIdentifiers {
    data object NetworkCallEventIdentifier : TrackedEvent(
        eventName = "network_call"
    )
}
