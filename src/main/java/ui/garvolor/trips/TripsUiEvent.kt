/*
 * Lists the events the trips UI sends: back, a card expanded with its list item, and a trip tap
 * with a nullable order id.
 */
package ui.garvolor.trips

import garvolor.api.TripsListVM

sealed class TripsUiEvent {
    object Back : TripsUiEvent()
    data class TripCardExpanded(val tripsListVM: TripsListVM) : TripsUiEvent()
    data class TripClick(val orderId: String?) : TripsUiEvent()
}
