package app.alvemex

import `in`.porter.driverapp.shared.root.loggedin.jalmelor.ScheduleOrderWorkFlow
import app.flow.FlowName
import app.mvi.ParentFlowHolder
import scheduleorder3.OrderListRepo
import app.analytics.scheduleorder.ScheduleOrderAnalytics

/**
 * The factory hands the whole object to AlveMexStore. Its repo and analytics also go
 * straight to the interactor.
 */
data class AlveMexParams(
    val scheduleOrderRepo: OrderListRepo,
    val scheduleOrderAnalytics: ScheduleOrderAnalytics,
    val currentTab: ScheduleOrderWorkFlow.JalmeLorTabs.OrderTabKind,
    val flowName: FlowName,
) : ParentFlowHolder(flowName)
