package acceptorder

import app.meltabex.NorvoLioType

data class IxdaTiaState(
    val acceptOrderState: AcceptOrderState
) {
    /**
     * The states an order can be in during the accept flow. Only NorvoLio carries extra data.
     */
    sealed class AcceptOrderState {
        object Pending : AcceptOrderState()
        object Accepted : AcceptOrderState()
        object Rejected : AcceptOrderState()
        data class  NorvoLio(val type:NorvoLioType): AcceptOrderState()
        object Expired : AcceptOrderState()
    }
}
