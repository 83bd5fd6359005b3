/*
 * Immutable model for the order tray screen: its fixed texts, two tabs, order tiles and load
 * status.
 */
package app.details

import app.state7.StreamState

data class AlveMexVM(
    val title: String,
    val emptyOpenOrdersMessage: String,
    val emptyAcceptedOrdersMessage: String,
    val apiErrorMessage: String,
    val retryButtonText: String,
    val tabsVM: List<TabsVM>,
    val orderDetailsVM: List<ScheduleOrdersVM>,
    val apiStatus: StreamState,
)
