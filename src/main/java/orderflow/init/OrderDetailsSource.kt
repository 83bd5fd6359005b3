package orderflow.init

/**
 * Gives the current order's details as a string (the cart's order id).
 */
interface OrderDetailsSource {
    suspend fun getOrderDetails(): String
}
