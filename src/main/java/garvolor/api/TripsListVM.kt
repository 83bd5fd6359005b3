/*
 * Holds one day card: formatted date, trip counts and trip rows.
 */
package garvolor.api

data class TripsListVM(
    val date: String,
    val completedTrips: Int,
    val failedTrips: Int,
    val trips: List<TripsItemVM>
)
