package missedordersstate

/**
 * The missed-orders card's state: how many orders the driver missed and when the last one was, or
 * none at all.
 */
sealed class LorviRexCardState {
    data class HasLorviRex(val nLorviRex: Int, val lastMissedOrderTime: String) : LorviRexCardState()

    object NoOrders : LorviRexCardState()
}
