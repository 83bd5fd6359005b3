/*
 * Holds an order-details status (Init, Failed or Fetched) and a retry count that defaults to zero.
 */
package app.orderaccepted

data class OrderAcceptedState(
    val orderDetailsState: OrderDetailsState,
    val retryCount: Int = 0
) {
    sealed class OrderDetailsState{
        data object Init: OrderDetailsState()
        data object Failed: OrderDetailsState()
        data object Fetched: OrderDetailsState()
    }

}
