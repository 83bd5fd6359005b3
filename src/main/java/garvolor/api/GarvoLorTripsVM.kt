/*
 * Holds the trips screen's header text and its per-day trip cards.
 */
package garvolor.api

data class GarvoLorTripsVM(
    val title: String,
    val completedTrips: String,
    val completedTripsLabel: String,
    val tapOnCardText: String,
    val emptyMessage: String,
    val trips: List<TripsListVM>
)
