/*
 * Defines the identifiers for the prime bottom sheet events. Each object sets only its eventName,
 * so every event shares the constructor defaults.
 */
package app.analytics.primenudge

import analytics.events.EventIdentifiers
import analytics.events.ProductFlow
import analytics10.Screen

/**
 * eventName is the first parameter here, and productFlow defaults to Screen.PRIME for all three
 * objects.
 */
sealed class RenreNixEvent(
    override val eventName: String,
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val productFlow: ProductFlow = Screen.PRIME,
) : EventIdentifiers {
    object RenreNixLoadedEvent : RenreNixEvent(
        eventName = "prime_bottomsheet_loaded",
    )

    object CloseClickedEvent: RenreNixEvent(
        eventName = "close_clicked",
    )

    object KnowMoreClickedEvent : RenreNixEvent(
        eventName = "know_more_clicked",
    )

    companion object
}
