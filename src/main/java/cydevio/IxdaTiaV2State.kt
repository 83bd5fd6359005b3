/*
 * Holds the current phase, the order details and an optional nudge that defaults to null.
 */
package cydevio

import ixdatia.vm.Nudge
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.AcceptOrderDetails

data class IxdaTiaV2State(
    val acceptOrderState: AcceptOrderState,
    val acceptScreenDetailsResponse: AcceptOrderDetails?,
    val nudge: Nudge? = null
) {
    /**
     * Each timed phase carries its own duration as a Long. TimeOut carries none and has a fixed
     * string form.
     */
    sealed class AcceptOrderState {
        data class AcceptOrder(val acceptTimeout: Long) : AcceptOrderState()
        data class CytaNia(val delay: Long) : AcceptOrderState()
        data class SyncBuffer(val delay: Long) : AcceptOrderState()
        data class DalviZa(val delay: Long) : AcceptOrderState()
        data object TimeOut : AcceptOrderState() {
            override fun toString(): String = "TimeOut"
        }
    }
}
