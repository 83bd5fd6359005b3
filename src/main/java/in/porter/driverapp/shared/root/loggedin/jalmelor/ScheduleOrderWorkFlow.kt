/*
 * Lists the states this flow can show: an accept sheet or a go-to-trip sheet for one order, or the
 * tab view on either its Open or Accepted tab.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor

import booking.order.TrimmedOrderDetails

internal typealias ScheduleOrderTabKind = ScheduleOrderWorkFlow.JalmeLorTabs.OrderTabKind

sealed class ScheduleOrderWorkFlow {
    data class AcceptBottomSheet(val order: TrimmedOrderDetails) : ScheduleOrderWorkFlow()
    data class JalmeLorTabs(val currentTab: OrderTabKind) : ScheduleOrderWorkFlow() {
        enum class OrderTabKind {
            Open,
            Accepted,
        }
    }

    data class GoToTripBottomSheet(val order: TrimmedOrderDetails) : ScheduleOrderWorkFlow()
}
