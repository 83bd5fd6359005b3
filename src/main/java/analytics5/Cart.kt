/*
 * Keeps the current order's details and a separate ObmeVex record in memory and in a private
 * SharedPreferences file, restoring both when constructed and serving them to suspend callers on
 * the IO dispatcher. Order details are stored as a stringified string under "order_details", and
 * ObmeVex is stored as JSON from JsonHolder.json under CHAINED_ORDER_DETAILS_KEY. Each setter
 * writes preferences first, then the in-memory field, then emits on a PublishSubject. Clearing
 * completes each subject and replaces it with a new one, so old subscribers get onComplete and no
 * later values.
 */
package analytics5

import android.content.Context
import android.content.SharedPreferences
import app.data.order.OrderDetailsDao
import app.dispatchers.DispatcherProvider
import app.driver.tracker.StateTracker
import app.extensions.parseToOrderDetailsAM
import app.extensions.stringify
import app.prefs4.AppState
import analytics3.InOrderStateStore
import app.userprefs.UserPrefKey
import app.userprefs.UserPrefsWrapper
import com.annimon.stream.Optional
import com.fasterxml.jackson.core.JsonProcessingException
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import io.reactivex.subjects.PublishSubject
import encounter.JsonHolder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import java.io.IOException
import javax.inject.Provider
import logger.android.LoggerProvider
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.OrderDetailsAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.toAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.toDM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.ObmeVex
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.updateOrderAndWaypointNotStartedToLive
import orderdetails2.OrderDetails
import orderflow.CartReader
import reporting.ErrorReporter

/**
 * Acts as a CoroutineScope by delegating to the injected scope, so the launch in init runs in that
 * scope.
 */
class Cart constructor(
    mainApplication: MainApplication,
    private val appState: AppState,
    private val stateTrackerProvider: Provider<StateTracker>,
    private val orderRepository: Provider<OrderDetailsDao>,
    private val acceptOrderStateRepo: InOrderStateStore,
    private val coroutineScope: CoroutineScope,
    private val rootPrefs: UserPrefsWrapper
) : CoroutineScope, CartReader {
    /**
     * Set by initObmeVex or setObmeVex and read before the stored string in getObmeVex; it stays
     * null until one of them runs.
     */
    private var obmeVex: ObmeVex? = null
    /**
     * Declared var because clearObmeVex completes this subject and swaps in a new one.
     */
    private var obmeVexSubject: PublishSubject<ObmeVex> = PublishSubject.create()
    /**
     * Every key this class writes lives in this file, and clearCartStorage wipes all of it.
     */
    private val prefs: SharedPreferences =
        mainApplication.getSharedPreferences("com.zenrevan.android.cart", Context.MODE_PRIVATE)
    private var orderDetailsSubject: PublishSubject<OrderDetails> = PublishSubject.create()
    private var currentOrderDetails: OrderDetails? = null
    init {
        // An empty default means nothing is stored, so parsing is skipped and the field stays
        // null.
        val result = prefs.getString("order_details", "")
        var dm: OrderDetails? = null
        if (!result.isNullOrEmpty()) {
            try {
                dm = result.parseToOrderDetailsAM()?.toDM()
                updateOrderDetails(dm)
            } catch (error: IOException) {
                logger.error(error) { "Failed to deserialize from string: $result" }
            } catch (error: SerializationException) {
                logger.error(error) { "Failed to deserialize from string: $result" }
            }
        }
        // Assigned after the try block, so if parsing throws, dm is still null and the field ends
        // up null.
        currentOrderDetails = dm
        // initObmeVex runs asynchronously, so obmeVex may still be null right after construction.
        launch { initObmeVex() }
    }

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /**
     * @return Optional.empty if not present. Null inside this Optional is weird, so that is a part of the contract as well. Cannot get
     * null inside this optional
     */
    suspend fun getOrderDetailsOpt(): Optional<OrderDetails> {
        return withContext(DispatcherProvider.ioDispatcher) {
            Optional.ofNullable(currentOrderDetails)
        }
    }

    private fun updateOrderDetails(orderDetails: OrderDetails?) {
        currentOrderDetails = orderDetails
        // Emits on whichever subject is current; resetOrderDetailsState replaces it.
        orderDetailsSubject.onNext(orderDetails!!)
    }

    suspend fun getCustomerCareNumber(): String {
        return withContext(DispatcherProvider.ioDispatcher) {
            // Returns an empty string when there is no order or no number.
            currentOrderDetails?.order?.customerCareNumber ?: ""
        }
    }

    // Falls back to the stored order details when the in-memory order has no id
    suspend fun getAppStateOrderId(): String {
        return withContext(DispatcherProvider.ioDispatcher) {
            val id = currentOrderDetails?.order?.id
            if (!id.isNullOrEmpty()) {
                id
            } else {
                // This reload overwrites the field even when the stored string is missing or fails
                // to parse, and re-emits only a non-null result; for example, an in-memory id of
                // "" triggers a re-read of preferences.
                currentOrderDetails = prefs.getString("order_details", "")?.let { it.parseToOrderDetailsAM()?.toDM() }
                currentOrderDetails?.let { updateOrderDetails(it) }
                currentOrderDetails?.order?.id ?: ""
            }
        }
    }

    suspend fun getOrderId(): String {
        return withContext(DispatcherProvider.ioDispatcher) {
            currentOrderDetails?.order?.id ?: ""
        }
    }

    suspend fun isOrderPresent(): Boolean {
        return withContext(DispatcherProvider.ioDispatcher) {
            // Checks only that the key exists, not that its value parses.
            prefs.contains("order_details")
        }
    }

    fun isOrderPresentNonSuspended(): Boolean {
        return prefs.contains("order_details")
    }

    override suspend fun getCurrentOrderDetails(): OrderDetails? {
        return withContext(DispatcherProvider.ioDispatcher) {
            // Prefers the in-memory value; a value parsed from preferences is returned but not
            // cached back into the field.
            currentOrderDetails ?: prefs.getString("order_details", null)
                .let {
                    if (it != null) it.parseToOrderDetailsAM()?.toDM() else null
                }
        }
    }


    // sets and blocks in coroutine
    suspend fun setOrderDetails(orderDetails: OrderDetailsAM) {
        return withContext(DispatcherProvider.ioDispatcher) {
            logger.info {
                "Setting order id: ${orderDetails.order.id} in cart"
            }

            try {
                // commit writes synchronously, so the stored value is in place before memory is
                // updated.
                prefs.edit()
                    .putString("order_details", orderDetails.stringify()).commit()
            } catch (e: JsonProcessingException) {
                // The error is reported and not rethrown, so memory and subscribers still receive
                // the new details even though nothing was stored.
                ErrorReporter.onError(e)
                logger.error(e) {
                    "setOrderDetails: objectMapper.serializeToString failed"
                }
            }
            updateOrderDetails(orderDetails.toDM())

            // Runs after the in-memory update and emission.
            stateTrackerProvider.get().maybeUpdateState()
        }
    }

    suspend fun updateStatus() {
        withContext(DispatcherProvider.ioDispatcher) {
            // Requires current order details to be present; the !! throws otherwise.
            val updated = currentOrderDetails!!.updateOrderAndWaypointNotStartedToLive()
            setOrderDetails(updated.toAM())
        }
    }


    override suspend fun getObmeVex(): ObmeVex? = withContext(DispatcherProvider.ioDispatcher) {
        prefs.getString(CHAINED_ORDER_DETAILS_KEY, null).let {
            // A cached value set by initObmeVex takes precedence over the stored
            // string.
            obmeVex ?: it?.let { orderDetailsString ->
                JsonHolder.json.decodeFromString(ObmeVex.serializer(), orderDetailsString)
            }
        }
    }

    suspend fun setObmeVex(
        obmeVex: ObmeVex
    ) {
        // Written on the caller's context before switching to the IO dispatcher, so it happens
        // even if encoding fails afterwards.
        rootPrefs.writeStringSuspend(UserPrefKey.LastMideTiaId, obmeVex.orderId)
        return withContext(DispatcherProvider.ioDispatcher) {
            logger.info { "Setting chained order id: ${obmeVex.orderId} in cart" }

            try {
                val json = JsonHolder.json.encodeToString(ObmeVex.serializer(), obmeVex)
                prefs.edit().putString(CHAINED_ORDER_DETAILS_KEY, json).commit()
            } catch (e: JsonProcessingException) {
                ErrorReporter.onError(e)
                logger.error(e) { "setObmeVex: objectMapper.serializeToString failed" }
                // Unlike setOrderDetails, the error is rethrown, so the field and subject are not
                // updated on failure.
                throw e
            }
            this@Cart.obmeVex = obmeVex
            emitObmeVex(obmeVex)
        }
    }

    suspend fun delete() {
        withContext(DispatcherProvider.ioDispatcher) {
            // The order is: wipe preferences, reset app state, drop in-memory details and notify
            // the tracker, delete the repository copy, then clear the chained record.
            clearCartStorage()
            clearOrderDataInAppState()
            resetOrderDetailsState()
            deleteOrderDetailsFromRepo()
            clearObmeVex()
            logger.debug { "Cart cleared" }
        }
    }

    suspend fun clearObmeVex() {
        // The in-memory value is cleared and the subject completed before the stored key is
        // removed.
        obmeVex = null
        obmeVexSubject.onComplete()
        obmeVexSubject = PublishSubject.create()
        withContext(DispatcherProvider.ioDispatcher) {
            prefs.edit()
                .remove(CHAINED_ORDER_DETAILS_KEY)
                .apply()
        }
        // Both ObmeVex ids in app state are cleared after the stored record.
        appState.setMideTiaIdInAcceptState(null)
        appState.setMideTiaId(null)
    }

    private suspend fun clearCartStorage() {
        withContext(DispatcherProvider.ioDispatcher) {
            // Removes every key, including the chained one, which clearObmeVex later removes
            // again.
            prefs.edit().clear().apply()
        }
    }

    private suspend fun clearOrderDataInAppState() {
        appState.setOrderId("")
        appState.setMideTiaId(null)
        appState.setMideTiaIdInAcceptState(null)
        // The order sequence resets to 0, and the order id resets to an empty string rather than
        // null.
        appState.setOrderSeq(0)
        appState.setIsOrderShowing(false)
        acceptOrderStateRepo.removeAcceptingOrderState()
    }

    private suspend fun resetOrderDetailsState() {
        currentOrderDetails = null
        orderDetailsSubject.onComplete()
        orderDetailsSubject = PublishSubject.create()

        // Called after the field is null, so the tracker update runs with no current order.
        stateTrackerProvider.get().maybeUpdateState()
    }

    private suspend fun deleteOrderDetailsFromRepo() {
        orderRepository.get().deleteOrderDetails()
    }

    companion object : LoggerProvider {
        private const val CHAINED_ORDER_DETAILS_KEY = "chained_order_details"
    }


    private suspend fun initObmeVex() {
        val chainedStored = withContext(DispatcherProvider.ioDispatcher) {
            // Maps an empty stored value to null, so nothing is decoded or emitted.
            prefs.getString(CHAINED_ORDER_DETAILS_KEY, "").takeIf { !it.isNullOrEmpty() }
        }
        try {
            chainedStored?.also {
                obmeVex = JsonHolder.json.decodeFromString(ObmeVex.serializer(), it)
                emitObmeVex(obmeVex)
            }
        } catch(error: SerializationException) {
            logger.error(error) { "Failed to deserialize from string: ${chainedStored}" }
            // Rethrowing propagates the failure out of the coroutine launched in init, to the
            // injected scope.
            throw error
        }
    }
    internal fun emitObmeVex(
        obmeVex: ObmeVex?
    ) {
        // A null argument throws IllegalStateException through error() instead of emitting.
        obmeVexSubject.onNext(obmeVex ?: error("Chained order details cannot be null post parsing"))
    }

}
