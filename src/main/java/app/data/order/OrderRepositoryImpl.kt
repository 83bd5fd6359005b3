package app.data.order

import analytics5.StringUtils
import app.common.RecordingExceptionHandler
import app.prefs4.AppState
import com.zenrevan.android.driverapp.data.exception.FailedOperationException
import javax.inject.Provider
import logger.android.LoggerProvider
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.AcceptOrderDetails
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.toAM
import orderdetails2.OrderDetails
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import order.OrderRepository

/**
 * Keeps two order records in shared prefs, each with an in-memory copy that only a successful save
 * sets and a delete clears, so reads fall back to prefs until then.
 */
class OrderRepositoryImpl(
    private val appState: Provider<AppState>,
    private val orderSharedPrefs: OrderSharedPrefs,
) : OrderDetailsDao, OrderRepository {

    companion object : LoggerProvider

    /**
     * Holds the last order details saved through this instance; a value read back from prefs is
     * never stored here.
     */
    private var orderDetailsCache: OrderDetails? = null
    private var acceptOrderDetailsCache: AcceptOrderDetails? = null

    /**
     * Returns null instead of throwing when prefs raise FailedOperationException, so a caller
     * cannot tell a failed read from no stored order.
     */
    private suspend fun fetchOrderDetails(): OrderDetails? {
        return try {
            orderSharedPrefs.getOrderDetails()
        } catch (e: FailedOperationException) {
            RecordingExceptionHandler(e)
            logger.error(
                e,
                message = { "Failed to fetch order details from shared prefs" },
                tag = "OrderRepositoryImpl",
            )
            null
        }
    }

    /**
     * Works like fetchOrderDetails for the accept-order record, with the same null on failure.
     */
    private suspend fun fetchAcceptOrderDetails(): AcceptOrderDetails? {
        return try {
            orderSharedPrefs.getAcceptOrderDetails()
        } catch (e: FailedOperationException) {
            RecordingExceptionHandler(e)
            logger.error(
                e,
                message = { "Failed to fetch accept order details from shared prefs" },
                tag = "OrderRepositoryImpl",
            )
            null
        }
    }

    override suspend fun getOrderDetails(): OrderDetails? {
        // While the cache is null, each call reads prefs again, because the fetched value is not
        // cached.
        return orderDetailsCache ?: fetchOrderDetails()
    }

    override suspend fun saveOrderDetails(orderDetails: OrderDetails) {
        try {
            // The object is converted with toAM() before storage, while the cache keeps the
            // unconverted object.
            orderSharedPrefs.saveOrderDetails(orderDetails.toAM())
            // Set only after the write returns, so a failed write keeps the previous cache and the
            // failure is only logged, not rethrown.
            orderDetailsCache = orderDetails
        } catch (e: FailedOperationException) {
            RecordingExceptionHandler(e)
            logger.error(
                e,
                message = { "Failed to save order details in shared prefs" },
                tag = "OrderRepositoryImpl",
            )
        }
    }

    override suspend fun deleteOrderDetails() {
        // Not wrapped in try, so a throw here reaches the caller and leaves the cache uncleared.
        orderSharedPrefs.deleteOrderDetails()
        orderDetailsCache = null
    }

    override suspend fun getAcceptOrderDetails(): AcceptOrderDetails? {
        return acceptOrderDetailsCache ?: fetchAcceptOrderDetails()
    }

    override suspend fun saveAcceptOrderDetails(acceptOrderDetails: AcceptOrderDetails) {
        try {
            // Stored as is, with no conversion, unlike order details.
            orderSharedPrefs.saveAcceptOrderDetails(acceptOrderDetails)
            acceptOrderDetailsCache = acceptOrderDetails
        } catch (e: FailedOperationException) {
            RecordingExceptionHandler(e)
            logger.error(
                e,
                message = { "Failed to save accept order details in shared prefs" },
                tag = "OrderRepositoryImpl",
            )
        }
    }

    override suspend fun deleteAcceptOrderDetails() {
        // Prefs are deleted before the cache is cleared, so a throw here also leaves the cached
        // value in place.
        orderSharedPrefs.deleteAcceptOrderDetails()
        acceptOrderDetailsCache = null
    }

    // The driver is in an order whenever the app state holds a non-empty order id.
    override suspend fun inOrder(): Boolean = !StringUtils.isEmpty(appState.get().getOrderId())

    /** The order the driver is in, empty when none: the older fragments' order repository. */
    override fun getOrderId(): Single<String> = rxSingle { appState.get().getOrderId() }
}
