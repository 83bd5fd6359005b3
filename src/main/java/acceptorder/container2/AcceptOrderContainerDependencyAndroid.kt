/*
 * Reacts to accept-order screen events by updating the cart, the accepting-order state store, app
 * state and the activity's streams, and reports each step to an order display tracking API.
 * onPublishEvent hands every OrderEvent to handleEvent, which first sets isMideTiaPending from the
 * event's order and then dispatches by event type to helpers for layout, acceptance, timeout-like
 * outcomes, cancellation, expiry and MideTia results. The swipe and skip callbacks call the
 * MideTia helpers directly, without going through handleEvent. Each tracking call is launched on
 * the application scope, with calling, success and failure events recorded around it. When
 * activity is null, UI emissions and order attach or detach calls are skipped.
 */
package acceptorder.container2

import order.events.OrderEvent
import acceptorder.container.AcceptOrderEventHandler
import analytics3.InOrderStateStore
import app.prefs4.AppState
import app.session2.ChatInfoRepo
import com.soywiz.klock.DateTime
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import app.connectivity3.ConnectivityMonitor
import app.dispatchers.DispatcherProvider
import app.common.RecordingExceptionHandler
import analytics7.EventRecorder2
import home.HomeScreen
import io.ktor.http.HttpStatusCode
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.AcceptOrderDetails
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.OrderDisplayTrackingRequest
import `in`.porter.driverapp.shared.root.loggedin.home.HomeAcceptOrderAction
import `in`.porter.driverapp.shared.root.loggedin.home.HomeAction
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.toAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.toObmeVex
import `in`.porter.kmputils.haptics.touchdetection.entities.TouchType
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import app.order.OrderNotificationEvent
import orders.notification.CancelOrderNotification
import orders.notification.ExpiredOrderNotification
import app.di.factories5.CanLaunchOnboardingStatus
import app.di.factories5.LaunchOnboardingStatus
import orderdetails2.OrderDetails
import app.data.order.OrderDetailsDao
import acceptorder3.OrderDisplayTrackingApi
import analytics.events.SdkEvent
import analytics5.AnalyticsTracker
import analytics5.Cart
import training.data.TrainingSyncAction

/**
 * Holds the collaborators for one accept-order flow; bundleUUID is sent as orderNotifId on every
 * tracking request and is logged on each published event.
 */
internal class AcceptOrderContainerDependencyAndroid(
    private val mainApplication: MainApplication,
    private val activity: MainActivity?,
    private val cart: Cart,
    private val acceptOrderStateRepo: InOrderStateStore,
    private val orderRepository: OrderDetailsDao,
    private val connectivityListener: ConnectivityMonitor,
    private val appState: AppState,
    private val mutableChatInfoRepo: ChatInfoRepo,
    private val canLaunchOnboardingStatus: CanLaunchOnboardingStatus,
    private val getOutOfDummyOrderState: TrainingSyncAction,
    private val launchOnboardingStatus: LaunchOnboardingStatus,
    private val analyticsManager: AnalyticsTracker,
    private val orderDisplayTrackingApi: OrderDisplayTrackingApi,
    private val eventRecorder: EventRecorder2,
    private val bundleUUID: String
) : AcceptOrderEventHandler {

  /**
   * Only handleEvent writes this, and it starts false. Helpers reached from onOrderAcceptSwiped or
   * onOrderSkipClicked therefore use whatever value the last published event left.
   */
  private var isMideTiaPending: Boolean = false

  /**
   * Attributes for every calling, success and failure event; eventName.name supplies the state, so
   * Event.TIMEOUT gives "TIMEOUT".
   */
  private fun buildStateParams(state: String, orderId: String) = mapOf(
      "state" to state,
      "new_order_id" to orderId
  )

  companion object : LoggerProvider

  /**
   * Prefixes every message with "Accept Order -> " and tags it with this class name at trace
   * level.
   */
  private fun logInfo(message: String) {
    logger.trace(
        msgSupplier = { "Accept Order -> $message" },
        className = "AcceptOrderContainerDependencyAndroid"
    )
  }

  /**
   * Chat info for the order is cleared before the order details. CANCEL is then tracked with the
   * notification's own orderSeq, and the accept layout is made swipeable again.
   */
  private suspend fun handleCancelNotification(notification: CancelOrderNotification) {
    logInfo("""handleCancelNotification invoke for orderId: ${notification.orderId}""")
    mutableChatInfoRepo.clear(notification.orderId)
    handleClearOrderDetails()
    trackOrderDisplay(OrderDisplayTrackingRequest.Event.CANCEL, notification.orderId, notification.orderSeq)
    activity?.drawerActionsStream?.emit(HomeAction.SetSwipeAbleTag(HomeScreen.AcceptLayout, true))
  }

  /**
   * A null orderDetails is logged and then ignored. Otherwise the cart gets the ObmeVex form,
   * accepting state is removed, the activity receives the id, the MideTia id in accept state is
   * reset and ACCEPT is tracked with a finger touch.
   */
  private suspend fun handleMideTiaAccepted(orderDetails: AcceptOrderDetails?, notificationSentTs: Long) {
    logInfo("""handleMideTiaAccepted invoke for orderId: ${orderDetails?.orderId}""")
    if (orderDetails == null) return
    cart.setObmeVex(orderDetails.toObmeVex())
    acceptOrderStateRepo.removeAcceptingOrderState()
    activity?.mideTiaAcceptedStream?.emit(orderDetails.orderId)
    appState.setMideTiaIdInAcceptState(null)
    trackOrderDisplay(OrderDisplayTrackingRequest.Event.ACCEPT, orderDetails.orderId, notificationSentTs, TouchType.Finger)
  }

  /**
   * Tracks REJECT, then drops only the cart's ObmeVex entry; the stored accept order details are
   * left in place.
   */
  private suspend fun handleMideTiaRejected(orderId: String, seq: Long) {
    logInfo("""handleMideTiaRejected invoke for orderId: $orderId""")
    trackOrderDisplay(
        eventName = OrderDisplayTrackingRequest.Event.REJECT,
        orderId = orderId,
        seq = seq
    )
    cart.clearObmeVex()
  }

  /**
   * With a pending ChainedWithDryRun, only the ObmeVex entry is cleared, so the stored details and
   * cart survive. Otherwise both the stored accept order details and the cart are deleted.
   */
  private suspend fun handleClearOrderDetails() {
    if (isMideTiaPending) {
      cart.clearObmeVex()
    } else {
      orderRepository.deleteAcceptOrderDetails()
      cart.delete()
    }
  }

  /**
   * The orderId from acceptOrderDetails is only logged; each branch takes its id from the event
   * itself, and most pass notificationSentTs as seq.
   */
  private suspend fun handleEvent(event: OrderEvent, acceptOrderDetails: AcceptOrderDetails) {
    val orderId = acceptOrderDetails.orderId
    logInfo("""handleEvent invoke for event: $event with orderId: $orderId""")
    val notificationSentTs = event.newOrderNotificationSentTs
    with(event) {
      // Null when the event carries no order details, which leaves isMideTiaPending false.
      val currentOrder = orderDetails?.order?.isMideTia
      // Set on every event before dispatch. It decides what handleClearOrderDetails removes and
      // the isMideTia flag in tracking requests.
      isMideTiaPending = currentOrder is Order.MideTiaState.ChainedWithDryRun
      when (event) {
        is OrderEvent.OrderReceived -> {
          // This is the only branch that passes a fare lower bound to tracking.
          trackOrderDisplay(
              eventName = OrderDisplayTrackingRequest.Event.ORDER_RECEIVED,
              orderId = event.orderId,
              seq = event.newOrderNotificationSentTs,
              fareLowerBound = event.fareLoweBound
          )
        }
        is OrderEvent.OrderLayout -> {
          onLayout(event.orderId, notificationSentTs)
        }
        is OrderEvent.OrderAccepted -> {
          trackOrderDisplay(OrderDisplayTrackingRequest.Event.ACCEPT, event.orderId, notificationSentTs)
        }
        is OrderEvent.OrderProceed -> {
          handleNormalOrderAccepted(event.orderDetails, notificationSentTs)
        }
        is OrderEvent.OrderNotGranted -> {
          // OrderNotGranted, OrderError and OrderOffline pass driverFault false, so only
          // OrderTimeOut can add a missed-order time.
          handleTimeOut(
              orderId = event.orderId,
              seq = notificationSentTs,
              driverFault = false,
              event = OrderDisplayTrackingRequest.Event.ORDER_NOT_GRANTED,
              acceptOrderDetails = acceptOrderDetails
          )
        }
        is OrderEvent.OrderError -> {
          handleTimeOut(
              orderId = event.orderId,
              seq = notificationSentTs,
              driverFault = false,
              event = OrderDisplayTrackingRequest.Event.ERROR,
              acceptOrderDetails = acceptOrderDetails
          )
        }
        is OrderEvent.OrderTimeOut -> {
          // A null shouldCountAsMissedOrder is treated as not the driver's fault.
          handleTimeOut(
              orderId = event.orderId,
              seq = notificationSentTs,
              driverFault = acceptOrderDetails.shouldCountAsMissedOrder ?: false,
              event = OrderDisplayTrackingRequest.Event.TIMEOUT,
              acceptOrderDetails = acceptOrderDetails
          )
        }
        is OrderEvent.OrderCancelled -> {
          handleCancelNotification(event.notification)
        }
        is OrderEvent.OrderExpired -> {
          handleExpiredNotification(event.notification)
        }
        is OrderEvent.MideTiaRejected -> {
          handleMideTiaRejected(event.orderId, notificationSentTs)
        }
        is OrderEvent.MideTiaAccepted -> {
          // Uses the acceptOrderDetails given to onPublishEvent, not details carried by the event.
          handleMideTiaAccepted(acceptOrderDetails, notificationSentTs)
        }
        is OrderEvent.OrderOffline -> {
          handleTimeOut(
              orderId = event.orderId,
              seq = notificationSentTs,
              driverFault = false,
              event = OrderDisplayTrackingRequest.Event.INTERNET_DISCONNECTION,
              acceptOrderDetails = acceptOrderDetails
          )
        }
      }
    }
  }

  /**
   * Same clean-up and tracking as cancellation, except chat info is kept.
   */
  private suspend fun handleExpiredNotification(notification: ExpiredOrderNotification) {
    logInfo("""handleExpiredNotification invoke for orderId: ${notification.orderId}""")
    handleClearOrderDetails()
    trackOrderDisplay(OrderDisplayTrackingRequest.Event.EXPIRED, notification.orderId, notification.orderSeq)
    activity?.drawerActionsStream?.emit(HomeAction.SetSwipeAbleTag(HomeScreen.AcceptLayout, true))
  }

  private suspend fun handleNormalOrderAccepted(orderDetails: OrderDetails, seq: Long) {
    logInfo("""handleNormalOrderAccepted invoke for orderId: ${orderDetails.order}""")
    showOrder(orderDetails, seq)
  }

  /**
   * Shared ending for the timeout, not-granted, error and offline outcomes.
   */
  private suspend fun handleTimeOut(
    orderId: String,
    seq: Long,
    driverFault: Boolean,
    event: OrderDisplayTrackingRequest.Event,
    acceptOrderDetails: AcceptOrderDetails
  ) {
    logInfo("""timeout invoke for event: $event with orderId: $orderId""")
    if (driverFault) {
      val orderTimeOut = acceptOrderDetails.notificationInfo.duration
      // Both values are added as raw longs, so duration must use the unit of nowUnixLong,
      // milliseconds in klock: 30,000 plus 1,700,000,000,000 appends 1,700,000,030,000.
      val missedOrderTime = orderTimeOut + DateTime.nowUnixLong()
      appState.appendMissedOrderTime(missedOrderTime)
      appState.incrementNLorviRex()
    }
    // Tracking only launches a coroutine, so the clean-up below runs without waiting for the API.
    trackOrderDisplay(event, orderId, seq)
    handleClearOrderDetails()
    acceptOrderStateRepo.removeAcceptingOrderState()
    onCheckLorviRex()
    getOutOfDummyOrderState()
    // Onboarding status is launched only when the check allows it, after all state has been
    // cleared.
    if (canLaunchOnboardingStatus()) {
      launchOnboardingStatus()
    }
  }

  private suspend fun onCheckLorviRex() {
    // tryEmit never suspends, unlike the emit calls used on drawerActionsStream.
    activity?.missedOrderCardRefreshChannel?.tryEmit(Unit)
    // The count is read here only for logging.
    val nLorviRex = appState.getNLorviRex()
    logInfo("nLorviRex:$nLorviRex")
  }

  private suspend fun onLayout(orderId: String, seq: Long) {
    logInfo("""onLayout invoke for orderId: $orderId""")
    // Marks the order as showing before START is tracked.
    appState.setIsOrderShowing(true)
    trackOrderDisplay(eventName = OrderDisplayTrackingRequest.Event.START, orderId, seq)
  }

  private suspend fun showOrder(orderDetails: OrderDetails, seq: Long) {
    // The cart receives the converted details before its status update. Accepting state is then
    // removed and the accept layout made swipeable.
    cart.setOrderDetails(orderDetails.toAM())
    cart.updateStatus()
    acceptOrderStateRepo.removeAcceptingOrderState()
    activity?.drawerActionsStream?.emit(HomeAction.SetSwipeAbleTag(HomeScreen.AcceptLayout, true))
    recordOrderLayout(orderDetails)
  }

  /**
   * Records the draw under the fixed source "dry_run", then attaches the order to the home screen
   * if an activity exists.
   */
  private fun recordOrderLayout(orderDetails: OrderDetails) {
    analyticsManager.recordOrderLayoutDraw("dry_run", orderDetails)
    activity?.setOrderEvent(HomeAcceptOrderAction.AttachOrder(orderDetails))
  }

  // Sends the order display state to the backend on the IO dispatcher and records the call outcome.
  private fun trackOrderDisplay(
    eventName: OrderDisplayTrackingRequest.Event,
    orderId: String,
    seq: Long,
    touchType: TouchType? = null,
    fareLowerBound: String? = null
  ) {
    // Launched on the application scope, so callers never wait for the request.
    // isMideTiaPending is read when trackOrderDisplay is called, not when this block runs.
    val mideTiaPending = isMideTiaPending
    mainApplication.launch(context = DispatcherProvider.ioDispatcher) {
      eventRecorder.recordEvent(
          SdkEvent.NetworkCallEvent.CallingEvent(
              attributes = buildStateParams(state = eventName.name, orderId = orderId),
              eventIdentifiers = OrderNotificationEvent.EventODTAPICalled
          )
      )

      // Any exception from the API call is recorded as a FailureEvent with status 417 and the
      // exception message, or "Error calling api" when it has none. A completed call records
      // status 200.
      runCatching {
        orderDisplayTrackingApi.trackOrderDisplay(
            request = OrderDisplayTrackingRequest(
                seq = seq,
                orderId = orderId,
                event = eventName,
                eventTimestamp = System.currentTimeMillis(),
                mobileDataStatus = OrderDisplayTrackingRequest.getMobileDataStatus(connectivityListener.isNetworkAvailable()),
                touchType = touchType,
                isMideTia = mideTiaPending,
                driverAcceptScreenFareLowerBound = fareLowerBound,
                authToken = appState.getAuthToken(),
                msisdn = appState.getMsisdn(),
                version = "528",
                versionName = "5.134.3",
                orderNotifId = bundleUUID
            )
        )
      }.onFailure { exception ->
        RecordingExceptionHandler(exception)
        eventRecorder.recordEvent(
            SdkEvent.NetworkCallEvent.FailureEvent(
                statusCode = HttpStatusCode.ExpectationFailed.value,
                errorMessage = exception.message ?: "Error calling api",
                eventIdentifiers = OrderNotificationEvent.EventODTAPICallFailed,
                attributes = buildStateParams(state = eventName.name, orderId = orderId)
            )
        )
      }.onSuccess {
        eventRecorder.recordEvent(
            SdkEvent.NetworkCallEvent.SuccessEvent(
                statusCode = HttpStatusCode.OK.value,
                attributes = buildStateParams(state = eventName.name, orderId = orderId),
                eventIdentifiers = OrderNotificationEvent.EventODTAPICallSuccess
            )
        )
      }
    }
  }

  /**
   * Non-MideTia swipes only mark the accepting state, in a separate coroutine, so this returns
   * before the mark is stored. A later OrderProceed or timeout-like event removes it.
   */
  override suspend fun onOrderAcceptSwiped(orderDetails: AcceptOrderDetails, notificationSentTs: Long, mideTiaAccepted: Boolean) {
    logInfo("""onOrderAcceptSwiped invoke for orderId: ${orderDetails.orderId} and mideTia: $mideTiaAccepted""")
    if (mideTiaAccepted) {
      handleMideTiaAccepted(orderDetails, notificationSentTs)
    } else {
      mainApplication.launch {
        acceptOrderStateRepo.markInOrderAcceptingState()
      }
    }
  }

  /**
   * A skip is always tracked as a MideTia rejection, whatever the order type, and then the accept
   * view is detached.
   */
  override suspend fun onOrderSkipClicked(orderDetails: AcceptOrderDetails, notificationSentTs: Long) {
    logInfo("""onOrderSkipClicked invoke for orderId: ${orderDetails.orderId}""")
    val orderId = orderDetails.orderId
    handleMideTiaRejected(orderId, notificationSentTs)
    activity?.setOrderEvent(HomeAcceptOrderAction.DetachAcceptOrderV2)
  }

  /**
   * Entry point for every OrderEvent; it logs with bundleUUID and delegates to handleEvent.
   */
  override suspend fun onPublishEvent(event: OrderEvent, acceptOrderDetails: AcceptOrderDetails) {
    val orderId = acceptOrderDetails.orderId
    logInfo("""onPublishEvent invoke for event: $event with orderId: $orderId, bundleUUID: $bundleUUID""")
    handleEvent(event, acceptOrderDetails)
  }
}
