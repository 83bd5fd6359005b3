/*
 * Picks one order phase by testing sources in a fixed priority: login, connectivity, cart order
 * details, stored order or accept-order details, then a non-blank order id, falling back to
 * UNKNOWN. invoke runs the full chain, and getOrderState repeats it without the login and online
 * checks. Each provider is resolved inside its check, so every call reads current values.
 */
package app.order

import javax.inject.Provider
import analytics5.Cart
import app.data.order.OrderDetailsDao
import app.prefs4.AppState
import app.util5.toValueOrNull

class GetCurrentState(
    private val appState: Provider<AppState>,
    private val cart: Provider<Cart>,
    private val orderRepository: Provider<OrderDetailsDao>
) {
    enum class OrderState(val str: String) {
        LOGGED_OUT("logged_out"),
        OFFLINE("offline"),
        ALLOCATION("allocation"),
        ACCEPT_ORDER("accept_order"),
        IN_ORDER("in_order"),
        UNKNOWN("unknown")
    }

    suspend operator fun invoke(): OrderState {
        return when {
            // The first true branch wins, so a logged-out user with cart order details still gets
            // LOGGED_OUT.
            !appState.get().isLoggedIn() -> OrderState.LOGGED_OUT
            !appState.get().isOnline() -> OrderState.OFFLINE
            cart.get().getOrderDetailsOpt().toValueOrNull() != null -> OrderState.IN_ORDER
            // Accept order phase check
            orderRepository.get().getOrderDetails() != null -> OrderState.ACCEPT_ORDER
            orderRepository.get().getAcceptOrderDetails() != null -> OrderState.ACCEPT_ORDER
            appState.get().getOrderId().isNotBlank() -> OrderState.ALLOCATION
            else -> OrderState.UNKNOWN
        }
    }
    /**
     * Never returns LOGGED_OUT or OFFLINE.
     */
    suspend fun getOrderState(): OrderState {
        return when {
            cart.get().getOrderDetailsOpt().toValueOrNull() != null -> OrderState.IN_ORDER
            // Accept order phase check
            orderRepository.get().getOrderDetails() != null -> OrderState.ACCEPT_ORDER
            orderRepository.get().getAcceptOrderDetails() != null -> OrderState.ACCEPT_ORDER
            appState.get().getOrderId().isNotBlank() -> OrderState.ALLOCATION
            else -> OrderState.UNKNOWN
        }
    }
}
