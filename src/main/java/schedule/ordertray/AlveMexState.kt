/*
 * Order tray state: the selected tab, its orders and the fetch status; AlveMexStore empties the
 * orders and sets LOADING on each tab change.
 */
package schedule.ordertray

import app.ralvatix.model.ScheduleOrder
import app.state7.StreamState
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.ScheduleOrderWorkFlow.JalmeLorTabs.OrderTabKind

data class AlveMexState(
    val currentTab: OrderTabKind,
    val orders: List<ScheduleOrder>,
    val apiStatus: StreamState
)
