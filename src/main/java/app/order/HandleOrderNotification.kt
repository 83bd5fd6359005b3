/*
 * Decides whether an incoming order notification is shown to the driver or dropped. invoke runs on
 * the IO dispatcher: it classifies the driver's state into a StateVariant, or null, records that
 * reason, and passes control to a matching handler. The ignore handlers only log and record
 * analytics. The proceed path resets cart data, writes the notification into AppState and calls
 * the showOrder callback. The offline and on-order cases can still reach that path: a feature flag
 * can mark the driver online, and an order-state check or server check can veto the current order.
 */
package app.order

import javax.inject.Provider
import android.provider.Settings
import analytics5.Cart
import androidx.work.WorkManager
import app.common.RecordingExceptionHandler
import app.prefs4.AppState
import app.scheduleorder2.ScheduleOrderCart
import app.voiceassistant.factory.HttpClientFactory
import app.workmanager.enqueueOneTimeWork
import com.zenrevan.android.driverapp.integrations.workmanager.workers.gooffline.ForceGoOfflineWorker
import com.zenrevan.android.driverapp.model.notifications.Notification.Type
import com.zenrevan.android.driverapp.model.notifications.OrderNotification
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logger.android.LoggerProvider
import root.config.FeatureFlags2

/**
 * Every dependency is a javax.inject Provider, so each one is fetched with get() where it is used,
 * not captured when the object is built.
 */
class HandleOrderNotification(
    private val application: MainApplication,
    private val appState: Provider<AppState>,
    private val analytics: Provider<OrderNotificationAnalytics>,
    private val cart: Provider<Cart>,
    private val scheduleOrderCart: Provider<ScheduleOrderCart>,
    private val getCurrentState: Provider<GetCurrentState>,
    private val getOrderServiceUseCase: Provider<HttpClientFactory>,
    private val workManager: Provider<WorkManager>,
    private val orderNotificationAnalytics: Provider<OrderNotificationAnalytics>,
    private val featureFlagManager: Provider<FeatureFlags2>
) {

    // Device clock is not synced
    private suspend fun handleClockNotSynced(notification: OrderNotification) {
        logger.info { "Ignoring the notification as the driver device clock is not synced" }
        analytics.get().recordIgnoringNotifEvent(notification, "clock_not_synced")
    }

    // Driver is logged out
    private suspend fun handleLoggedOut(notification: OrderNotification) {
        logger.info { "Ignoring the notification as the driver is not logged in" }
        analytics.get().recordIgnoringNotifEvent(notification, "logged_out")
    }

    // Driver is offline
    private suspend fun handlePartnerOffline(notification: OrderNotification, showOrder: () -> Unit) {
        // With the flag on, the driver is set online and the notification proceeds as if nothing
        // blocked it. With it off, it is ignored and a force-go-offline worker may be scheduled.
        val shouldMarkOnlineForOrderNotification = featureFlagManager.get().isMarkOnlineEnabledForOrderNotification()
        if (shouldMarkOnlineForOrderNotification) {
            application.setOnlineStatus(isOnline = true)
            analytics.get().recordOrderMarkOnlineInvoke(notification)
            proceedWithOrder(notification, showOrder)
        } else {
            // Scheduling runs in a separate coroutine on the application, so the ignore log and
            // analytics here do not wait for it.
            application.launch {
                maybeTriggerForceGoOfflineOnServer(notification)
            }
            logger.info { "Ignoring the notification as the driver is not online" }
            analytics.get().recordIgnoringNotifEvent(notification, "offline")
        }
    }

    // Already in a chained order
    private fun handleMideTia(notification: OrderNotification) {
        logger.info { "Ignoring the notification as the driver is already on a chained order" }
        analytics.get().recordAlreadyOnMideTia(notification)
    }

    // Driver already has an order, decide based on the current state
    private suspend fun handlePartnerOnOrder(notification: OrderNotification, showOrder: () -> Unit) {
        // ALLOCATION, ACCEPT_ORDER and UNKNOWN veto the current order at once. IN_ORDER asks the
        // server first. LOGGED_OUT and OFFLINE drop the notification without logging or analytics.
        when (getCurrentState.get()()) {
            GetCurrentState.OrderState.ALLOCATION,
            GetCurrentState.OrderState.ACCEPT_ORDER,
            GetCurrentState.OrderState.UNKNOWN -> handleVeto(notification, showOrder)

            GetCurrentState.OrderState.IN_ORDER -> checkPartnerInOrder(notification, showOrder)
            GetCurrentState.OrderState.LOGGED_OUT -> Unit
            GetCurrentState.OrderState.OFFLINE -> Unit
        }
    }

    // Driver is on schedule order
    private suspend fun handlePartnerOnScheduleOrder(notification: OrderNotification) {
        // The scheduled order id appears only in the log line. Analytics gets the fixed reason
        // "on_schedule_order".
        val orderId = scheduleOrderCart.get().getScheduleOrderId()
        analytics.get().recordIgnoringNotifEvent(notification, "on_schedule_order")
        logger.info { "Ignoring order for: ${notification.orderId} as Px is already in scheduled order $orderId" }
    }

    // Veto call to double check if the driver is in the order
    private suspend fun checkPartnerInOrder(notification: OrderNotification, showOrder: () -> Unit) {
        // An exception from building the client or from the fetch goes to
        // RecordingExceptionHandler, and the notification is not shown.
        runCatching {
            getOrderServiceUseCase
                .get()()
                .fetchDriverOrderDetails()
        }.onSuccess { order ->
            if (order.order == null) {
                handleVeto(notification, showOrder)
            }
        }.onFailure { e ->
            RecordingExceptionHandler(e)
        }
    }

    /**
     * The veto is recorded before proceeding, so analytics shows it even if the proceed path
     * suspends or fails.
     */
    private suspend fun handleVeto(notification: OrderNotification, showOrder: () -> Unit) {
        analytics.get().recordVetoEvent(notification)
        proceedWithOrder(notification, showOrder)
    }

    // Whether automatic time and time zone are enabled on the device
    private suspend fun isDeviceClockSynced(): Boolean {
        val shouldCheckDeviceClockSyncState = featureFlagManager.get().shouldCheckDeviceClockSyncState()
        // With the flag off, the device counts as synced and this check never blocks a
        // notification.
        if (!shouldCheckDeviceClockSyncState) {
            return true
        }
        return try {
            val contentResolver = application.contentResolver
            // getInt without a default throws when the setting is missing. The catch below then
            // counts the clock as synced. Both settings must be 1: AUTO_TIME 1 with AUTO_TIME_ZONE
            // 0 gives false, and so ClockNotSynced.
            val automaticTime = Settings.Global.getInt(contentResolver, Settings.Global.AUTO_TIME)
            val automaticTimeZone = Settings.Global.getInt(contentResolver, Settings.Global.AUTO_TIME_ZONE)
            return (automaticTime == 1 && automaticTimeZone == 1)
        } catch (e: Throwable) {
            RecordingExceptionHandler(e)
            return true
        }
    }

    private suspend fun isIgnoreOrderNotification(notification: OrderNotification): StateVariant? {
        val existingOrderId = appState.get().getOrderId()
        val scheduleOrderId = scheduleOrderCart.get().getScheduleOrderId()
        val mideTiaId = appState.get().getMideTiaId()
        // Branches run in priority order and the first match wins. A driver who is both logged out
        // and offline yields LoggedOut. With existingOrderId "A", a NEW_ORDER for "B" yields
        // OnAnotherOrder and a NEW_ORDER for "A" yields OnSameOrder.
        return when {
            !appState.get().isLoggedIn() -> StateVariant.LoggedOut
            !appState.get().isOnline() -> StateVariant.Offline
            !isDeviceClockSynced() -> StateVariant.ClockNotSynced
            // A null or blank schedule id means no scheduled order. A notification for the
            // scheduled order's own id is not blocked here.
            scheduleOrderId.isNullOrBlank().not() && scheduleOrderId != notification.orderId -> StateVariant.OnScheduleOrder
            existingOrderId.isNotEmpty() && notification.type == Type.NEW_ORDER && existingOrderId != notification.orderId -> StateVariant.OnAnotherOrder
            existingOrderId.isNotEmpty() && notification.type == Type.NEW_ORDER -> StateVariant.OnSameOrder
            // NEW_CHAINED_ORDER is blocked only when a MideTia id is already stored. An existing
            // regular order does not block it, because the two branches above test only NEW_ORDER.
            mideTiaId != null && notification.type == Type.NEW_CHAINED_ORDER -> StateVariant.OnMideTia
            else -> null
        }
    }

    private suspend fun maybeTriggerForceGoOfflineOnServer(notification: OrderNotification) {
        // used to schedule a worker to force go offline
        val (doForceGoOffline, offlineDelayInSeconds) = featureFlagManager.get().forceGoOfflineConfigForOrderNotification()
        if (!doForceGoOffline) {
            return
        }
        analytics.get().recordForceGoOfflineInvokeEvent(
            notification = notification,
        )
        // The worker request carries this notification's orderId and sentTs.
        val workRequestParams = ForceGoOfflineWorker.getWorkRequestParams(
            orderId = notification.orderId,
            sentTs = notification.sentTs,
            initialDelayInSeconds = offlineDelayInSeconds,
        )
        workManager.get().enqueueOneTimeWork(workRequestParams)
    }

    /**
     * Every branch records the proceed event and calls showOrder exactly once. Only NEW_ORDER and
     * NEW_CHAINED_ORDER change stored state first.
     */
    private suspend fun proceedWithOrder(notification: OrderNotification, showOrder: () -> Unit) {
        when (notification.type) {
            Type.NEW_ORDER -> {
                cart.get().delete()
                // The 500 ms suspension keeps the cart deletion and the AppState write apart in
                // time.
                delay(500)
                appState.get().setOrderNotification(notification)
                orderNotificationAnalytics.get().recordHandleOrderNotificationProceed(notification)
                showOrder()
                return
            }

            Type.NEW_CHAINED_ORDER -> {
                cart.get().clearObmeVex()
                delay(500)
                // The chained order id and its notification are both written before showOrder, so
                // the screen it opens can read them from AppState.
                appState.get().setMideTiaIdInAcceptState(notification.orderId)
                appState.get().setMideTiaNotification(notification)
                orderNotificationAnalytics.get().recordHandleOrderNotificationProceed(notification)
                showOrder()
                return
            }
            else -> {
                orderNotificationAnalytics.get().recordHandleOrderNotificationProceed(notification)
                showOrder()
                return
            }
        }

    }

    suspend operator fun invoke(notification: OrderNotification, showOrder: () -> Unit) {
        // The whole decision runs on Dispatchers.IO, showOrder included, so the callback runs on
        // an IO thread.
        withContext(Dispatchers.IO) {
            val reason = isIgnoreOrderNotification(notification)
            // Every notification is recorded here with its reason, null when it proceeds, before
            // any handler runs.
            orderNotificationAnalytics.get().recordHandleOrderNotificationInvoke(notification, reason)
            when (reason) {
                StateVariant.ClockNotSynced -> handleClockNotSynced(notification)
                StateVariant.LoggedOut -> handleLoggedOut(notification)
                StateVariant.OnMideTia -> handleMideTia(notification)
                StateVariant.Offline -> handlePartnerOffline(notification, showOrder)
                // OnAnotherOrder and OnSameOrder share one handler. Which one applies is settled
                // by GetCurrentState, not by the order id.
                StateVariant.OnAnotherOrder -> handlePartnerOnOrder(notification, showOrder)
                StateVariant.OnSameOrder -> handlePartnerOnOrder(notification, showOrder)
                StateVariant.OnScheduleOrder -> handlePartnerOnScheduleOrder(notification)
                null -> proceedWithOrder(notification, showOrder)
            }
        }
    }

    /**
     * The companion implements LoggerProvider, which supplies the logger used by the handlers
     * above.
     */
    companion object : LoggerProvider
}
