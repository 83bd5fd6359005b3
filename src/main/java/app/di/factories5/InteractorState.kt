/*
 * Decides whether the driver order details path applies. It returns true when the app config
 * enables it. Otherwise it returns true only if an order is accepting or in the cart and the
 * handled flag is unset. Every call sets that flag afterwards, so later fallback calls return
 * false while it stays set.
 */
package app.di.factories5

import analytics3.AppConfigProvider
import analytics3.InOrderStateStore
import analytics5.Cart
import app.prefs4.AppState
import dagger.internal.Provider

internal class InteractorState(
    private val appConfigRepo: AppConfigProvider,
    private val appState: AppState,
    private val acceptOrderStateRepo: Provider<InOrderStateStore>,
    private val cart: Provider<Cart>,
) {
    private suspend fun isInOrderAcceptingState(): Boolean =
        when {
            // A null or empty order id skips the order state store entirely.
            appState.getOrderId().isNullOrEmpty() -> false
            else -> {
                val state = acceptOrderStateRepo.get()
                state.isInOrderAcceptingState()
            }
        }

    private suspend fun shouldHandleAppUpdateCase(): Boolean =
        when {
            !isInOrderAcceptingState() && !cart.get().isOrderPresent() -> false

            else -> appState.getBoolean(DRIVER_ORDER_DETAILS_APP_HANDLED).orElse(false).not()
        }

    suspend operator fun invoke(): Boolean =
        when {
            appConfigRepo.getAppConfig().useDriverOrderDetails -> true

            else -> shouldHandleAppUpdateCase()
        }.also {
            // This runs after both branches, so the flag is set even when config alone decided.
            appState.putBoolean(
                key = DRIVER_ORDER_DETAILS_APP_HANDLED,
                value = true
            )
        }

    companion object {
        private const val DRIVER_ORDER_DETAILS_APP_HANDLED = "driver_order_details_app_handled"
    }
}
