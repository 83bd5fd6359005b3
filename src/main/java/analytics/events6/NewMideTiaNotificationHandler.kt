/*
 * Handles a push notification for a chained order and brings its accept-order screen in front of
 * the driver. The public entry point rejects a second notification while one is in progress and
 * requires the chained order's id in app state. It then either shows the accept details carried by
 * the notification (new-screen flow) or fetches the order details and attaches the classic accept
 * screen. Both flows wake the device, allow display over the lock screen and bring the main
 * activity forward on the main dispatcher, with pendingJob as the shared busy marker that the
 * success, failure and new-screen paths clear.
 */
package analytics.events6

import javax.inject.Provider
import app.common.RecordingExceptionHandler
import app.dispatchers.DispatcherProvider
import app.logging3.startActivityLogged
import app.order.OrderNotificationAnalytics
import app.power.WakeLockManager
import app.prefs4.AppState
import app.connectivity3.ConnectivityMonitor
import acceptorder3.OrderDisplayTrackingApi
import analytics5.Cart
import app.orderflow.data.OrderFlowApi
import home.HomeScreen
import logger.android.LoggerProvider
import unlocker.ActivityUnlocker
import obdatec.runOnMainThread
import app.permission3.OverlayPermissionChecker
import orderdetails2.OrderDetails
import com.zenrevan.android.driverapp.model.notifications.FareValue
import com.zenrevan.android.driverapp.model.notifications.NewMideTiaNotification
import com.zenrevan.android.driverapp.model.notifications.NewOrderNotification
import com.zenrevan.android.driverapp.model.notifications.Notification
import com.zenrevan.android.driverapp.model.notifications.OrderNotification
import com.zenrevan.android.driverapp.model.notifications.toMP
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.mainactivity.exceptions.ConcurrentOrderNotificationException
import com.zenrevan.android.driverapp.ui.mainactivity.exceptions.MissingMideTiaIdInStateException
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.OrderDisplayTrackingRequest
import `in`.porter.driverapp.shared.root.loggedin.home.HomeAcceptOrderAction
import `in`.porter.driverapp.shared.root.loggedin.home.HomeAction
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.IsMideTiaAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.NewOrderDetailsRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.OrderDetailsAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.toDM
import `in`.porter.kmputils.haptics.touchdetection.entities.TouchType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.Duration

/**
 * Coroutines launched here run in the injected scope because the class delegates CoroutineScope to
 * it; acknowledgeNotification relies on this to fire its tracking call without holding up the
 * display.
 */
class NewMideTiaNotificationHandler(
    private val mainApplication: MainApplication,
    private val mainActivity: MainActivity,
    private val appState: AppState,
    private val cart: Provider<Cart>,
    private val orderService: OrderFlowApi,
    private val orderNotificationAnalytics: Provider<OrderNotificationAnalytics>,
    private val wakeLockManager: WakeLockManager,
    private val activityUnlocker: ActivityUnlocker,
    private val isSystemAlertWindowPermissionGranted: OverlayPermissionChecker,
    private val connectivityListener: ConnectivityMonitor,
    private val coroutineScope: CoroutineScope,
    private val orderDisplayTrackingApi: OrderDisplayTrackingApi
) : CoroutineScope by coroutineScope {

    /**
     * Busy marker only: non-null means a notification is being handled. The Job is never started,
     * joined or cancelled here; only the entry point's null check reads it.
     */
    private var pendingJob: Job? = null

    /**
     * Logs the overlay permission state on each bring-to-front, and records analytics only when
     * the permission is missing.
     */
    private fun logOverlayPermission(notification: Notification) {
        val permissionGranted = isSystemAlertWindowPermissionGranted()
        logger.info { "From app bring_to_front can draw overlays = $permissionGranted" }
        if (!permissionGranted) {
            orderNotificationAnalytics.get().recordOverlayPermissionNotGranted(notification, false) // Logging  for analytics
        }
    }

    /**
     * Gives the lowest fare the driver could see, as a string for the tracking request. A range
     * fare of 120 to 150 yields "120", and a fixed fare of 140 yields "140". Returns null when the
     * notification has no accept details.
     */
    private fun formatTotalFare(notification: NewMideTiaNotification): String? {
        val acceptOrderDetails = notification.acceptOrderDetails ?: return null
        val totalFare = acceptOrderDetails.driverFare.totalFare
        val fare = when (totalFare) {
            is FareValue.Range -> totalFare.minValue.toString()
            is FareValue.Fixed -> totalFare.value.toString()
        }
        return fare
    }

    /**
     * Sends an ORDER_RECEIVED display-tracking event from a fire-and-forget coroutine on the IO
     * dispatcher, so the caller goes on to show the screen without waiting. A failed call is
     * handed to RecordingExceptionHandler and skips the acknowledgement analytics, which only a
     * completed call records.
     */
    private fun acknowledgeNotification(notification: NewMideTiaNotification) {
        launch(DispatcherProvider.ioDispatcher) {
            runCatching {
                // The auth token and msisdn are read at send time from the application component's
                // app state, not from the injected one.
                val appState = mainApplication.appComponent.appState()
                // seq reuses the notification's sent timestamp, the same value both accept screens
                // receive, and orderNotifId carries the bundle id.
                orderDisplayTrackingApi.trackOrderDisplay(
                    OrderDisplayTrackingRequest(
                        seq = notification.sentTs,
                        orderId = notification.orderId,
                        event = OrderDisplayTrackingRequest.Event.ORDER_RECEIVED,
                        eventTimestamp = System.currentTimeMillis(),
                        mobileDataStatus = OrderDisplayTrackingRequest.getMobileDataStatus(connectivityListener.isNetworkAvailable()),
                        touchType = TouchType.Unknown,
                        isMideTia = true,
                        driverAcceptScreenFareLowerBound = formatTotalFare(notification),
                        authToken = appState.getAuthToken(),
                        msisdn = appState.getMsisdn(),
                        version = "528",
                        versionName = "5.134.3",
                        orderNotifId = notification.bundleUUID
                    )
                )
            }.onFailure { RecordingExceptionHandler(it) }
                .onSuccess {
                    orderNotificationAnalytics.get()
                        .recordAcknowledNotificationForNewAcceptOrder(
                            notification = notification
                        )
                }
        }
    }

    /**
     * Success path of the fetch flow: records the API success, then on the main dispatcher wakes
     * and fronts the app and attaches the accept layout.
     */
    private suspend fun handleApiSuccess(
        orderDetails: OrderDetailsAM,
        notification: NewMideTiaNotification
    ) {
        orderNotificationAnalytics.get().recordNewOrderDetailsApiCallSuccess(notification)
        // Wake lock, unlock and screen attach touch the UI, so they run on the main dispatcher;
        // the busy marker is cleared once this finishes, also when it throws.
        try {
            withContext(DispatcherProvider.mainDispatcher) {
                prepareForDisplay(notification)
                // The notification's dry run value is copied into the order before it is mapped to
                // the display model, so the screen gets the order marked as chained.
                attachAcceptOrderLayout(
                    newOrderNotification = notification,
                    newOrderDetails = orderDetails.applyDryRun(notification.dryRun).toDM()
                )
            }
        } finally {
            pendingJob = null
        }
    }

    // Marks the order as chained, carrying the notification's dry run value
    private fun OrderDetailsAM.applyDryRun(dryRun: String): OrderDetailsAM =
        copy(order = order.copy(isMideTia = IsMideTiaAM.Yes(dryRun)))

    /**
     * Runs on the main dispatcher from handleApiSuccess; the scheduled-order detach is emitted
     * before any of the attach events.
     */
    private suspend fun attachAcceptOrderLayout(
        newOrderDetails: OrderDetails,
        newOrderNotification: NewMideTiaNotification
    ) {
        orderNotificationAnalytics.get().recordAttachAcceptOrderLayout(newOrderNotification)
        // Detach old schedule orders
        mainActivity.setOrderEvent(HomeAcceptOrderAction.DetachScheduledOrder)
        attachSpotBookingAcceptOrderScreen(newOrderDetails, newOrderNotification)
    }

    /**
     * Only one chained order notification is handled at a time.
     * */
    @Throws(ConcurrentOrderNotificationException::class)
    private fun rejectConcurrentNotification(notification: NewMideTiaNotification) =
        logger.info {
            "Ignoring the notification for: ${notification.orderId}" +
                " as only one new order notification is allowed for an order at a time."
        }.also {
            // Records the invoke event a second time for the rejected notification, then throws,
            // so the caller never reaches the state check or touches the busy marker.
            orderNotificationAnalytics.get().recordNewMideTiaNotificationHandlerInvoke(notification)
            throw ConcurrentOrderNotificationException(notification.orderId)
        }

    /**
     * Failure path of the fetch flow. The reason falls back from the message to the cause's
     * message to toString; an exception with no message whose cause says "timeout" gives
     * "timeout". It calls clearObmeVex on the cart, records the failure and frees the busy marker,
     * and the caller then rethrows.
     */
    private suspend fun handleApiFailure(
        e: Throwable,
        newOrderNotification: NewMideTiaNotification
    ) {
        val reason = e.message ?: e.cause?.message ?: e.toString()
        logger.error(e) { "Failed to fetch new order details for: ${newOrderNotification.orderId} with reason: $reason" }
        val cart = cart.get()
        cart.clearObmeVex()
        orderNotificationAnalytics.get().recordNewOrderDetailsApiCallFailed(newOrderNotification, reason)
        pendingJob = null
    }

    /**
     * New-screen flow: no details request is made because the notification already carries them.
     * The tracking call is launched first, then the display runs, and the finally clears the busy
     * marker even if the display throws.
     */
    private suspend fun triggerV2Flow(mideTiaNotification: NewMideTiaNotification) {
        try {
            acknowledgeNotification(mideTiaNotification)
            processAcceptOrderDetails(mideTiaNotification)
        } finally {
            pendingJob = null
        }
    }

    /**
     * The same main-dispatcher sequence as the fetch path, but it shows the notification's own
     * details instead of fetched ones.
     */
    private suspend fun processAcceptOrderDetails(mideTiaNotification: NewMideTiaNotification) {
        withContext(DispatcherProvider.mainDispatcher) {
            prepareForDisplay(mideTiaNotification)
            showAcceptOrderDetails(mideTiaNotification)
        }
    }

    /**
     * Scheduled orders are always detached first. The V2 attach is emitted only when the
     * notification has accept details, so without them no attach event is sent.
     */
    private fun showAcceptOrderDetails(mideTiaNotification: NewMideTiaNotification) {
        mainActivity.setOrderEvent(HomeAcceptOrderAction.DetachScheduledOrder)
        mideTiaNotification.acceptOrderDetails?.let {
            mainActivity.setOrderEvent(
                HomeAcceptOrderAction.AttachAcceptOrderV2(
                    orderDetails = it.toMP(),
                    notificationSentTs = mideTiaNotification.sentTs,
                    bundleUUID = mideTiaNotification.bundleUUID
                )
            )
        }
    }

    /**
     * Holds a wake lock for two minutes, allows the activity over the lock screen and launches the
     * main activity with a bring-to-front action. The unlock goes through runOnMainThread even
     * though both callers are already on the main dispatcher.
     */
    private fun prepareForDisplay(newOrderNotification: NewMideTiaNotification) {
        wakeLockManager.acquireWakeLock(Duration.standardMinutes(2))
        runOnMainThread { activityUnlocker.allowOverLockScreen() }
        bringAppToFront(newOrderNotification)
    }

    /**
     * Relaunches MainActivity through the application context with a custom action. The tag string
     * identifies this handler in the launch log.
     */
    private fun bringAppToFront(newOrderNotification: NewMideTiaNotification) {
        logOverlayPermission(newOrderNotification)
        val upFrontIntent = MainActivity.getLaunchingIntent(mainApplication)
        upFrontIntent.action = "com.zenrevan.android.driverapp.bring_to_front"
        mainApplication.startActivityLogged(upFrontIntent, "NewMideTiaNotificationHandler")
    }

    /**
     * Entry point. It throws ConcurrentOrderNotificationException while another notification is in
     * progress and MissingMideTiaIdInStateException when the chained order id is absent. A failed
     * fetch is rethrown after its cleanup.
     */
    suspend fun handleNewMideTiaNotification(notification: NewMideTiaNotification) {
        // The invoke event is recorded before any check, so every call is counted, including
        // rejected ones.
        orderNotificationAnalytics.get().recordNewMideTiaNotificationHandlerInvoke(notification)

        if (pendingJob != null)
            rejectConcurrentNotification(notification)

        // Checked before the busy marker is set, so this failure does not block later
        // notifications. The push handler stores the chained order's id in the accept state
        // before it hands the notification on.
        if (appState.getMideTiaIdInAcceptState() == null) {
            logger.info { "Order is not available in app state" }
            orderNotificationAnalytics.get().recordOrderIsNotPresentInStorage(notification)
            throw MissingMideTiaIdInStateException()
        }

        // Set before either flow starts; from here each flow is responsible for clearing it.
        pendingJob = Job()
        orderNotificationAnalytics.get().recordNewOrderDetailsApiCall(notification = notification)

        // The flow type string is mapped to a screen flow. Only NEW_SCREEN_NOTIF takes the V2
        // path, and any other value falls through to fetching the order details.
        if (NewOrderNotification.ScreenFlowType.fromValue(notification.flowType) == NewOrderNotification.ScreenFlowType.NEW_SCREEN_NOTIF) {
            triggerV2Flow(mideTiaNotification = notification)
            return
        }

        // The request asks for the chained variant of the order, keyed by order id and sent
        // timestamp.
        val payload = NewOrderDetailsRequest(orderId = notification.orderId, seq = notification.sentTs, isMideTia = true)
        val orderDetailsResult = runCatching { orderService.fetchNewOrderDetails(payload) }

        // onSuccess is inline, so the suspend handler can be called here. If that handler throws,
        // the exception leaves this method before the failure check below.
        orderDetailsResult.onSuccess { handleApiSuccess(it, notification) }

        // Only a failed fetch reaches here. The busy marker is cleared by the handler before the
        // error is rethrown to the caller.
        orderDetailsResult.exceptionOrNull()?.let {
            handleApiFailure(it, notification)
            throw it
        }
    }

    /**
     * Locks the accept layout against swiping, signals the new-order channel, then attaches the
     * accept screen with the notification's sent timestamp as seq.
     */
    private suspend fun attachSpotBookingAcceptOrderScreen(
        orderDetails: OrderDetails,
        orderNotification: OrderNotification
    ) {
        mainActivity.drawerActionsStream.emit(HomeAction.SetSwipeAbleTag(tag = HomeScreen.AcceptLayout, swipeable = false))
        mainActivity.newOrderChannel.tryEmit(Unit)
        mainActivity.setOrderEvent(
            HomeAcceptOrderAction.AttachAcceptOrder(
                orderDetails = orderDetails,
                seq = orderNotification.sentTs
            )
        )
    }

    /**
     * The companion's LoggerProvider supplies the logger used by every method above.
     */
    companion object : LoggerProvider
}
