/*
 * Turns each accept-order outcome published to it into app-side effects: cart and stored order
 * details, home screen state, the loader, missed-order counters, analytics and an order-display
 * tracking call. onPublishEvent passes every event to handleEvent, which first records whether the
 * order is chained and then routes to one handler per outcome type. That chained flag is shared
 * mutable state read later by handleClearOrderDetails and trackOrderDisplay, so each handler acts
 * on the flag set by the event that started it. Tracking requests are launched on the
 * application's scope and not awaited, so handlers finish before any API result is known.
 */
package ixdatia

import javax.inject.Provider
import acceptorder3.OrderDisplayTrackingApi
import accept.analytics.AcceptOrderAnalytics
import analytics3.InOrderStateStore
import analytics5.AnalyticsTracker
import analytics5.Cart
import analytics7.EventRecorder2
import app.common.RecordingExceptionHandler
import app.connectivity3.ConnectivityMonitor
import app.data.order.OrderDetailsDao
import app.di.factories5.CanLaunchOnboardingStatus
import app.di.factories5.LaunchOnboardingStatus
import app.di2.LocationTracker
import app.dispatchers.ioDispatcher
import app.prefs4.AppState
import app.session2.ChatInfoRepo
import app.extensions.getServerAcceptTimeStamp
import app.ui6.FullScreenLoader
import app.voiceassistant.factory.HttpClientFactory
import analytics.events.SdkEvent
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import app.order.OrderNotificationEvent.EventODTAPICallFailed
import app.order.OrderNotificationEvent.EventODTAPICallSuccess
import app.order.OrderNotificationEvent.EventODTAPICalled
import home.HomeDrawerHost
import home.HomeScreen
import io.ktor.http.HttpStatusCode
import logger.android.LoggerProvider
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.OrderDisplayTrackingRequest
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.OrderDisplayTrackingRequest.Event
import `in`.porter.driverapp.shared.root.loggedin.home.HomeAcceptOrderAction
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.OrderAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.toAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.toDM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.toObmeVex
import `in`.porter.kmputils.haptics.touchdetection.entities.TouchType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import orderdetails2.OrderDetails
import order2.OrderOutcome
import orders.notification.CancelOrderNotification
import orders.notification.ExpiredOrderNotification
import minetec.IxdaTiaEventPublisher
import training.data.TrainingSyncAction
import training.data.TrainingSyncStatusProvider

/**
 * Every collaborator is injected; apart from the chained flag, the class holds no order data
 * itself and only moves it between the cart, the DAO, app state and the activity.
 */
internal class IxdaTiaDependencyAndroid(
    private val application: MainApplication,
    private val activity: MainActivity,
    private val acceptOrderState: InOrderStateStore,
    private val dummyOrderRunningStream: TrainingSyncStatusProvider,
    private val cart: Cart,
    private val chatInfo: ChatInfoRepo,
    private val fullScreenLoader: FullScreenLoader,
    private val locationTracker: LocationTracker,
    private val drawerInitializer: HomeDrawerHost,
    private val appState: AppState,
    private val orderRepository: OrderDetailsDao,
    private val outOfDummyOrderState: TrainingSyncAction,
    private val launchOnboardingStatus: LaunchOnboardingStatus,
    private val canLaunchOnboardingStatus: CanLaunchOnboardingStatus,
    private val acceptOrderAnalytics: AcceptOrderAnalytics,
    private val connectivityListener: ConnectivityMonitor,
    private val analyticsManager: AnalyticsTracker,
    private val getOrderServiceUseCase: Provider<HttpClientFactory>,
    private val orderDisplayTrackingApi: OrderDisplayTrackingApi,
    private val eventRecorder: EventRecorder2
) : IxdaTiaEventPublisher {
    /**
     * The helpers only build log text, and since they are called inside the lambdas handed to
     * logger.info, a string such as describeLorviRex(3) giving "nLorviRex:3" is built only when
     * that lambda runs.
     */
    companion object : LoggerProvider {
        private fun describeEvent(event: OrderOutcome): String = "Accept order Event $event"
        private fun describeLorviRex(lorviRex: Int): String = "nLorviRex:$lorviRex"
    }

    // Set for every incoming event; true while the current order is a chained one.
    private var isMideTiaFlow: Boolean = false

    /**
     * Shared ending for timed-out, not-granted and failed accepts. The loader is hidden, the
     * missed count is updated only when isMissedOrder is true, tracking fires with the given
     * event, and stored details are cleared before the accepting state is removed. Then the
     * missed-order card is refreshed, location mode is rechecked and outOfDummyOrderState is
     * invoked. Onboarding launches only when canLaunchOnboardingStatus returns true.
     */
    private suspend fun acceptTimeout(isMissedOrder: Boolean, orderDetails: OrderDetails, orderServerAcceptTimeMs: Long, event: Event) {
        fullScreenLoader.hide()
        if (isMissedOrder) {
            // The missed count is bumped before onCheckLorviRex so the refreshed card and the
            // logged count include this order.
            appState.appendMissedOrderTime(orderDetails.getServerAcceptTimeStamp())
            appState.incrementNLorviRex()
        }
        trackOrderDisplay(event, orderDetails.order.id, orderServerAcceptTimeMs)
        handleClearOrderDetails()
        acceptOrderState.removeAcceptingOrderState()
        onCheckLorviRex()
        locationTracker.checkModeUpdate()
        outOfDummyOrderState()
        if (canLaunchOnboardingStatus()) {
            launchOnboardingStatus()
        }
    }

    /**
     * Marks the home AcceptLayout as swipeable again; used after an order is shown, expired or
     * cancelled, but not on the timeout or chained paths.
     */
    private fun homeScreenSwipeableAcceptLayout() {
        drawerInitializer.setSwipeableTag(HomeScreen.AcceptLayout, true)
    }

    private suspend fun handleEvent(event: OrderOutcome) {
        logger.info(message = { describeEvent(event) }, tag = "IxdaTiaDependencyAndroid")
        val orderDetails = event.orderDetails
        // This millisecond value is what every tracking call for this event sends as
        // orderServerAcceptedTs.
        val orderServerAcceptTimeMs = event.newOrderNotificationSentTs.unixMillisLong
        // A missing newOrderConfig counts as not missed. Only the timed-out branch reads this
        // value, so not-granted and error outcomes never raise the missed count.
        val shouldCountAsMissed = event.orderDetails.newOrderConfig?.shouldCountAsMissedOrder ?: false
        // Written before dispatch so that the handlers, handleClearOrderDetails and
        // trackOrderDisplay all see this event's chained state; any state other than
        // ChainedWithDryRun is handled as a normal order.
        isMideTiaFlow = event.orderDetails.order.isMideTia is Order.MideTiaState.ChainedWithDryRun
        when (event) {
            is OrderOutcome.OrderLayout -> onLayout(orderDetails, orderServerAcceptTimeMs)
            is OrderOutcome.OrderAccepted -> {
                // first() suspends until the training-sync stream yields a value and then stops
                // collecting, giving a one-off snapshot; onLayout uses the same pattern.
                val dummyOrderRunning = dummyOrderRunningStream().first()
                acceptOrderAnalytics.logOrderAccepted(orderDetails, dummyOrderRunning)
                // Chained accepts skip the fetch and the dry run; normal accepts may fetch fresh
                // details before showing.
                if(isMideTiaFlow) {
                    handleMideTiaAccepted(orderDetails, orderServerAcceptTimeMs, event)
                } else {
                    handleOrderAccept(orderDetails, orderServerAcceptTimeMs, event)
                }
            }
            is OrderOutcome.OrderNotGranted -> acceptTimeout(false, orderDetails, orderServerAcceptTimeMs, Event.ORDER_NOT_GRANTED)
            is OrderOutcome.OrderError -> acceptTimeout(false, orderDetails, orderServerAcceptTimeMs, Event.ERROR)
            is OrderOutcome.OrderTimedOut -> acceptTimeout(shouldCountAsMissed, orderDetails, orderServerAcceptTimeMs, Event.TIMEOUT)
            is OrderOutcome.OrderCancelled -> handleCancelNotification(event.notification)
            is OrderOutcome.OrderExpired -> handleExpiredNotification(event.notification)
            is OrderOutcome.MideTiaRejected -> handleRejectedOrder(orderDetails.order.id, orderServerAcceptTimeMs)
        }
    }

    /**
     * Runs when the accept screen is drawn. It marks an order as showing, records the
     * "accept_order" layout draw, logs the shown screen with the training-sync snapshot, and sends
     * a START tracking event.
     */
    private suspend fun onLayout(orderDetails: OrderDetails, orderServerAcceptedTs: Long) {
        appState.setIsOrderShowing(true)
        analyticsManager.recordOrderLayoutDraw(
            "accept_order",
            orderDetails
        )
        val dummyOrderRunning = dummyOrderRunningStream().first()
        acceptOrderAnalytics.logAcceptScreenShown(orderDetails, dummyOrderRunning)
        trackOrderDisplay(Event.START, orderDetails.order.id, orderServerAcceptedTs)
    }

    /**
     * tryEmit does not suspend and its result is ignored, so the card refresh is only requested;
     * the count read next already includes any increment made earlier in acceptTimeout.
     */
    private suspend fun onCheckLorviRex() {
        activity.missedOrderCardRefreshChannel.tryEmit(Unit)
        val numberOfLorviRex = appState.getNLorviRex()
        logger.info(message = { describeLorviRex(numberOfLorviRex) }, tag = "IxdaTiaDependencyAndroid")
    }

    private suspend fun handleOrderAccept(orderDetails: OrderDetails, orderServerAcceptedTs: Long, event: OrderOutcome.OrderAccepted) {
        // A null flag is treated as false, so the order is shown from the pushed details without a
        // fetch.
        if (orderDetails.order.shouldCallDODAfterAccept == true) {
            fetchDriverOrderDetails(orderDetails, orderServerAcceptedTs, event)
        } else {
            showOrder(orderDetails, orderServerAcceptedTs, event.touchType)
        }
    }

    private suspend fun fetchDriverOrderDetails(orderDetails: OrderDetails, orderServerAcceptedTs: Long, event: OrderOutcome.OrderAccepted) {
        // The invoke is logged before the request, so a failed or not-found fetch still has a
        // matching invoke entry.
        acceptOrderAnalytics.logDODInvoked(orderDetails.order.id)
        // On failure the order is not shown; the error and analytics are recorded, the loader is
        // hidden and the accepting state is removed.
        runCatching {
            // get() is called on each fetch, so the client factory is resolved when the fetch
            // happens rather than when this class is built.
            getOrderServiceUseCase.get().invoke().fetchDriverOrderDetails()
        }.onSuccess {
            acceptOrderAnalytics.logDODSuccess(orderDetails.order.id)
            showOrderIfFound(it.order, orderDetails.order.id, orderServerAcceptedTs, event.touchType)
        }.onFailure {
            RecordingExceptionHandler(it)
            acceptOrderAnalytics.logDODFailed(orderDetails.order.id)
            fullScreenLoader.hide()
            acceptOrderState.removeAcceptingOrderState()
        }
    }

    /**
     * A null order from the fetch is logged, the loader hidden and the accepting state removed;
     * nothing is shown. Otherwise the details are
     * rebuilt from the fetched order alone, so new order config, schedule order details and display
     * config are null.
     */
    private suspend fun showOrderIfFound(orderAM: OrderAM?, orderID: String, orderServerAcceptedTs: Long, touchType: TouchType?) {
        if (orderAM == null) {
            acceptOrderAnalytics.logDODOrderNotFound(orderID)
            fullScreenLoader.hide()
            acceptOrderState.removeAcceptingOrderState()
        } else {
            showOrder(
                OrderDetails(
                    order = orderAM.toDM(),
                    newOrderConfig = null,
                    scheduleOrderDetails = null,
                    displayConfig = null
                ), orderServerAcceptedTs, touchType
            )
        }
    }

    /**
     * Steps run in order: the navigation controller is detached, the cart is given the order and
     * its status updated, and only then is the accepting state removed. runDryRun then hides the
     * loader and attaches the order to the activity, and the ACCEPT tracking event, with the touch
     * type, goes out last.
     */
    private suspend fun showOrder(orderDetails: OrderDetails, orderServerAcceptedTs: Long, touchType: TouchType?) {
        activity.masterCheckErrorNavController.get().detach()
        cart.setOrderDetails(orderDetails.toAM())
        cart.updateStatus()
        acceptOrderState.removeAcceptingOrderState()
        homeScreenSwipeableAcceptLayout()
        runDryRun(orderDetails)
        trackOrderDisplay(Event.ACCEPT, orderDetails.order.id, orderServerAcceptedTs, touchType)
    }

    /**
     * In a chained accept the cart gets the ObmeVex form instead of full order details, and no dry
     * run or layout change happens. The order id is emitted on the activity's
     * mideTiaAcceptedStream, where emit may suspend the handler, and the id kept in the app accept
     * state is then cleared.
     */
    private suspend fun handleMideTiaAccepted(orderDetails: OrderDetails, orderServerAcceptedTs: Long, event: OrderOutcome.OrderAccepted) {
        activity.masterCheckErrorNavController.get().detach()
        cart.setObmeVex(orderDetails.toObmeVex())
        acceptOrderState.removeAcceptingOrderState()
        activity.mideTiaAcceptedStream.emit(orderDetails.order.id)
        appState.setMideTiaIdInAcceptState(null)
        trackOrderDisplay(Event.ACCEPT, orderDetails.order.id, orderServerAcceptedTs, event.touchType)
    }

    /**
     * A chained rejection only tracks REJECT, detaches the navigation controller and clears the
     * cart's ObmeVex; the loader and the accepting state are not touched here.
     */
    private suspend fun handleRejectedOrder(orderId: String, orderServerAcceptedTs: Long) {
        trackOrderDisplay(Event.REJECT, orderId, orderServerAcceptedTs)
        activity.masterCheckErrorNavController.get().detach()
        cart.clearObmeVex()
    }

    /**
     * A calling event is recorded at once, then the request is sent on the application scope with
     * ioDispatcher without waiting. A success or failure event follows later with the same state
     * params, for example mapOf("state" to "ACCEPT", "new_order_id" to orderId).
     */
    private fun trackOrderDisplay(event: Event, orderId: String, orderServerAcceptedTs: Long, touchType: TouchType? = null) {
        val stateParams = buildStateParams(event.name, orderId)
        eventRecorder.recordEvent(SdkEvent.NetworkCallEvent.CallingEvent(stateParams, EventODTAPICalled))
        // Copied into a local before launch so the request carries the flag of the event that
        // triggered it, even if a later event rewrites the field before the coroutine runs.
        val isMideTiaFlow = isMideTiaFlow
        application.launch(ioDispatcher) {
            runCatching {
                // The client timestamp and network availability are read when the coroutine runs,
                // not when trackOrderDisplay is called.
                orderDisplayTrackingApi.trackOrderDisplay(
                    request = OrderDisplayTrackingRequest(
                        orderServerAcceptedTs,
                        orderId,
                        event,
                        System.currentTimeMillis(),
                        OrderDisplayTrackingRequest.getMobileDataStatus(connectivityListener.isNetworkAvailable()),
                        touchType,
                        isMideTiaFlow,
                        null,
                        0L,
                        appState.getAuthToken(),
                        appState.getMsisdn(),
                        "528",
                        "5.134.3",
                        orderNotifId = null
                    )
                )
            }.onFailure {
                // Any exception from the call is reported with ExpectationFailed's status value
                // (417) and its message, or with "Error calling api" when the message is null.
                RecordingExceptionHandler(it)
                val stateParams = buildStateParams(event.name, orderId)
                eventRecorder.recordEvent(SdkEvent.NetworkCallEvent.FailureEvent(
                    HttpStatusCode.ExpectationFailed.value,
                    it.message ?: "Error calling api",
                    EventODTAPICallFailed,
                    stateParams
                ))
            }.onSuccess {
                val stateParams = buildStateParams(event.name, orderId)
                eventRecorder.recordEvent(SdkEvent.NetworkCallEvent.SuccessEvent(
                    HttpStatusCode.OK.value,
                    stateParams,
                    EventODTAPICallSuccess
                ))
            }
        }
    }

    /**
     * Records the "dry_run" layout draw, hides the loader before handing AttachOrder to the
     * activity, and then rechecks location mode.
     */
    private suspend fun runDryRun(orderDetails: OrderDetails) {
        analyticsManager.recordOrderLayoutDraw(
            "dry_run",
            orderDetails
        )

        fullScreenLoader.hide()
        activity.setOrderEvent(HomeAcceptOrderAction.AttachOrder(orderDetails))

        locationTracker.checkModeUpdate()
    }

    /**
     * Stored details are cleared before tracking and before the layout is made swipeable again.
     */
    private suspend fun handleExpiredNotification(notification: ExpiredOrderNotification) {
        handleClearOrderDetails()
        trackOrderDisplay(Event.EXPIRED, notification.orderId, notification.orderSeq)
        homeScreenSwipeableAcceptLayout()
    }

    private suspend fun handleCancelNotification(notification: CancelOrderNotification) {
        // Unlike the expired path, a cancel also clears chat info for the order and rechecks
        // location mode.
        chatInfo.clear(notification.orderId)
        handleClearOrderDetails()
        trackOrderDisplay(Event.CANCEL, notification.orderId, notification.orderSeq)
        homeScreenSwipeableAcceptLayout()
        locationTracker.checkModeUpdate()
    }

    /**
     * Chained orders only clear the cart's ObmeVex; other orders delete details from the DAO and
     * then the cart. Since the flag comes from the current event, a cancel for a chained order
     * leaves stored details in place.
     */
    private suspend fun handleClearOrderDetails() {
        if (isMideTiaFlow) {
            cart.clearObmeVex()
        } else {
            orderRepository.deleteOrderDetails()
            cart.delete()
        }
    }

    /**
     * The state value is an Event name such as "TIMEOUT" or "CANCEL", paired with the order id
     * under new_order_id.
     */
    private fun buildStateParams(s: String, orderId: String) =
        mapOf("state" to s, "new_order_id" to orderId)

    /**
     * The only entry point: each event is handled within the caller's coroutine, apart from the
     * launched tracking requests.
     */
    override suspend fun onPublishEvent(event: OrderOutcome) {
        handleEvent(event)
    }
}
