/*
 * Callback contract the AlveMex code uses to detach and to report a tapped order tile with its
 * tab.
 */
package app.alvemex

import `in`.porter.driverapp.shared.root.loggedin.jalmelor.ScheduleOrderWorkFlow
import app.ralvatix.model.ScheduleOrder

interface AlveMexListener {
    fun detach()
    fun onOrderTileTapped(
        scheduleOrder: ScheduleOrder,
        currentTab: ScheduleOrderWorkFlow.JalmeLorTabs.OrderTabKind
    )
}
