/*
 * Carries the workflow, analytics, flow name and accepted-order repo for the GalbeLio flow, and
 * passes the flow name up to ParentFlowHolder. Equality, hashing and the string form are written
 * by hand over all four properties, in the same way a data class would generate them.
 */
package scheduleorder4

import app.analytics.scheduleorder.ScheduleOrderAnalytics
import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.ScheduleOrderWorkFlow
import scheduleorder.repo.AcceptedScheduleOrderRepo

class GalbeLioParams(
    val workFlow: ScheduleOrderWorkFlow,
    val scheduleOrderAnalytics: ScheduleOrderAnalytics,
    private val flowName: FlowName,
    val acceptedScheduleOrderRepo: AcceptedScheduleOrderRepo
) : ParentFlowHolder(flowName) {

    /**
     * Compares all four properties, including the private flowName. A new property must be added
     * both here and in hashCode so that equal objects keep equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalbeLioParams) return false

        if (workFlow != other.workFlow) return false
        if (scheduleOrderAnalytics != other.scheduleOrderAnalytics) return false
        if (flowName != other.flowName) return false
        if (acceptedScheduleOrderRepo != other.acceptedScheduleOrderRepo) return false

        return true
    }

    /**
     * Folds the same four properties that equals compares, using the usual multiplier of 31.
     */
    override fun hashCode(): Int {
        var result = workFlow.hashCode()
        result = 31 * result + scheduleOrderAnalytics.hashCode()
        result = 31 * result + flowName.hashCode()
        result = 31 * result + acceptedScheduleOrderRepo.hashCode()
        return result
    }

    override fun toString(): String {
        return "GalbeLioParams(workFlow=$workFlow, scheduleOrderAnalytics=$scheduleOrderAnalytics, flowName=$flowName, acceptedScheduleOrderRepo=$acceptedScheduleOrderRepo)"
    }

}
