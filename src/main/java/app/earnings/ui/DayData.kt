/*
 * One day's earnings summary as display text; every field defaults to empty, so DayData() gives a
 * blank day.
 */
package app.earnings.ui

data class DayData(
    val date: String = "",
    val totalEarnings: String = "",
    val loginHours: String = "",
    val loginHoursLabel: String = "",
    val incentives: String = "",
    val incentivesLabel: String = "",
    val noOfTrips: String = "",
    val noOfTripsLabel: String = "",
    val workUnits: List<WorkUnitItem> = emptyList(),
)
