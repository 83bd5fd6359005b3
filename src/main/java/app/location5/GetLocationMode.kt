/*
 * Chooses the driver's location mode on the IO dispatcher. An active order outranks a GPS issue,
 * which outranks the online or offline state. Whether the last order was cancelled is then folded
 * into the chosen mode.
 */
package app.location5

import analytics5.Cart
import android.text.TextUtils
import app.dispatchers.DispatcherProvider
import app.driver.tracker.LastCancelledOrderTracker
import app.prefs4.AppState
import kotlinx.coroutines.withContext
import `in`.porter.driverapp.shared.locations.commons.entities.LocationMode

class GetLocationMode(
    private val appState: AppState,
    private val cart: Cart,
    private val lastCancelledOrderTracker: LastCancelledOrderTracker,
) {

    suspend operator fun invoke(): LocationMode = withContext(DispatcherProvider.ioDispatcher) {
        val isOrderCancelled = lastCancelledOrderTracker.isLastOrderCancelled()
        // An order id that is neither null nor empty wins over every other state. A cancelled last
        // order leaves ORDER unchanged, because toLastCancelledMode only rewrites ONLINE and
        // OFFLINE.
        if (!TextUtils.isEmpty(cart.getOrderId())) {
            return@withContext if (isOrderCancelled) toLastCancelledMode(LocationMode.ORDER) else LocationMode.ORDER
        } else if (appState.getGpsIssue()) {
            return@withContext if (isOrderCancelled) toLastCancelledMode(LocationMode.GPS_ISSUE) else LocationMode.GPS_ISSUE
        }
        val finalMode = if (appState.isOnline()) LocationMode.ONLINE else LocationMode.OFFLINE
        if (isOrderCancelled) toLastCancelledMode(finalMode) else finalMode
    }

    /**
     * Maps ONLINE and OFFLINE to their cancelled variants. Any other mode, such as ORDER or
     * GPS_ISSUE, is returned as given.
     */
    private fun toLastCancelledMode(mode: LocationMode) =
        when (mode) {
            LocationMode.ONLINE -> LocationMode.ONLINE_LAST_ORDER_CANCELLED
            LocationMode.OFFLINE -> LocationMode.OFFLINE_LAST_ORDER_CANCELLED
            else -> mode
        }
}
