/*
 * Names the four performance card events; each keeps the defaults of enabled, debug and the PRIME
 * screen as product flow.
 */
package app.analytics.events3

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

/**
 * The subclasses set only eventName, so isEnabled, isDebug and productFlow are the same for all
 * four.
 */
sealed class PerformanceEventIdentifier(
    override val eventName: String,
    val isEnabled: Boolean = true,
    val isDebug: Boolean = true,
    override val productFlow: Event2 = Screen.PRIME
) : EventIdentifiers {
    companion object {}

    data object PrimeCardLoadedEventIdentifier : PerformanceEventIdentifier(eventName = "my_performance_prime_loaded")

    data object PrimeCardClickedEventIdentifier : PerformanceEventIdentifier(eventName = "my_performance_prime_clicked")

    data object OtherCardLoadedEventIdentifier : PerformanceEventIdentifier(eventName = "my_performance_other_loaded")

    data object OtherCardClickedEventIdentifier : PerformanceEventIdentifier(eventName = "my_performance_other_clicked")
}
