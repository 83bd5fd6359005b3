/*
 * Event identifiers for the customer rating card; each object overrides only eventName, keeping
 * productFlow Screen.ORDER and both private flags true.
 */
package normetra

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class NormeTraEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String = "NormeTra",
    override val productFlow: Event2 = Screen.ORDER
) : EventIdentifiers {
    data object CustomerRatingViewIdentifier : NormeTraEvent(eventName = "customer_rating_card_loaded")
    data object CustomerRatingGivenIdentifier : NormeTraEvent(eventName = "customer_rating_selected")
}
