/*
 * Defines the user actions the earnings screens send through a UiEventsHandler, including month
 * and year for report clicks.
 */
package garvolor.evvetro

sealed class EvveTroEvent {
    object BackClick : EvveTroEvent()
    data class MonthlyReportClick(
        val month: String,
        val year: String
    ) : EvveTroEvent()
    object RetryClick : EvveTroEvent()
    object RefreshClick : EvveTroEvent()
}
