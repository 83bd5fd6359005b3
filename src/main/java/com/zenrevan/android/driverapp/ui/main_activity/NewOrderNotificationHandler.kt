/*
 * Turns an incoming new-order notification into an on-screen order offer.
 * handleNewOrderNotification first drops the notification if another one is in flight, the cart
 * already holds an order, or app state has no order id. It then fetches the order details under a
 * timeout. A successful fetch, or a fallback built from the notification, is saved and then
 * handled on the main dispatcher, where the device is woken, the activity is brought forward and
 * an order event is posted. currentJob is shared state that marks one notification in progress,
 * and both the success and failure paths reset it.
 */
package com.zenrevan.android.driverapp.ui.main_activity

import app.common.RecordingExceptionHandler
import app.data.order.OrderDetailsDao
import app.dispatchers.DispatcherProvider
import app.logging3.ActivityLogger
import app.order.OrderNotificationAnalytics
import app.orderflow.data.OrderFlowApi
import app.permission3.OverlayPermissionChecker
import app.power.WakeLockManager
import app.prefs4.AppState
import analytics5.Cart
import com.zenrevan.android.driverapp.model.notifications.NewOrderNotification
import com.zenrevan.android.driverapp.model.notifications.Notification
import com.zenrevan.android.driverapp.model.notifications.OrderNotification
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import driver.mapper.AcceptOrderDetailToOrderAMMapper
import home.HomeScreen
import `in`.porter.driverapp.shared.root.loggedin.home.HomeAcceptOrderAction
import `in`.porter.driverapp.shared.root.loggedin.home.HomeAction
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.NewOrderDetailsRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.OrderDetailsAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.toDM
import dagger.Lazy as Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import logger.android.LoggerProvider
import orderdetails2.OrderDetails
import org.joda.time.Duration
import unlocker.ActivityUnlocker
import obdatec.runOnMainThread
import scheduleorder.gateway.OrderEligibilityCheck
import kotlin.time.Duration.Companion.seconds

/**
 * The main activity is injected directly, so the handler posts its flows and order events into
 * that instance rather than into whatever activity is in front.
 */
class NewOrderNotificationHandler constructor(
  private val mainApplication: MainApplication,
  private val mainActivity: MainActivity,
  private val appState: AppState,
  private val cart: Cart,
  private val orderService: OrderFlowApi,
  private val orderRepository: OrderDetailsDao,
  private val orderNotificationAnalytics: Provider<OrderNotificationAnalytics>,
  private val wakeLockManager: WakeLockManager,
  private val activityUnlocker: ActivityUnlocker,
  private val jalmeLorDecider: OrderEligibilityCheck,
  private val isSystemAlertWindowPermissionGranted: OverlayPermissionChecker
) {
  /**
   * This is used only as a busy flag through its null check; the Job itself is never started,
   * joined or cancelled here.
   */
  private var currentJob: Job? = null

  private suspend fun handleApiSuccess(
    newOrderDetails: OrderDetailsAM,
    newOrderNotification: NewOrderNotification
  ) {
    try {
      // The details are saved on the caller's dispatcher before switching threads, so the stored
      // copy exists before any screen is attached.
      orderRepository.saveOrderDetails(newOrderDetails.toDM())
      withContext(DispatcherProvider.mainDispatcher) {
        prepareForNewOrder(newOrderNotification)
        orderScreenDecider(newOrderDetails.toDM(), newOrderNotification)
      }
    } finally {
      // This runs in finally so that an exception in saving or screen setup still frees the
      // handler for the next notification.
      currentJob = null
    }
  }

  /**
   * Old-screen notifications wait at most 5 seconds because they may carry their own fallback
   * details; all others wait 10.
   */
  private fun getTimeoutSeconds(newOrderNotification: NewOrderNotification) =
    if (newOrderNotification.isOldScreenWithNotification) 5 else 10

  private suspend fun handleApiFailure(
    throwable: Throwable,
    newOrderNotification: NewOrderNotification
  ) {
    // Only old-screen notifications may fall back; every other failure is logged, cleaned up and
    // rethrown.
    if (!newOrderNotification.isOldScreenWithNotification) {
      actualApiFailure(throwable, newOrderNotification)
      return
    }
    val fallbackDetail = newOrderNotification.acceptOrderDetail
    if (fallbackDetail == null) {
      actualApiFailure(throwable, newOrderNotification)
      return
    }
    // The fallback reuses the success path with the notification's sentTs as the sequence. The
    // fallback analytics event is recorded only if that path returns normally.
    handleApiSuccess(helper.map(fallbackDetail, newOrderNotification.sentTs), newOrderNotification)
    orderNotificationAnalytics.get().recordNODFallbackInvoked(newOrderNotification)
  }

  /**
   * This is created on first use, which happens only on the fallback path.
   */
  private val helper by lazy { AcceptOrderDetailToOrderAMMapper() }

  private suspend fun actualApiFailure(
    throwable: Throwable,
    newOrderNotification: NewOrderNotification
  ): Nothing {
    // The reason text is the first of these that exists: the exception message, then its cause's
    // message, then its string form.
    val cause = throwable.message ?: throwable.cause?.message ?: throwable.toString()
    logger.error(throwable = throwable) {
      "Failed to fetch new order details for: ${newOrderNotification.orderId} " + "with reason: $cause"
    }
    // The cart is emptied and currentJob is cleared before rethrowing, so a later notification is
    // not blocked by the cart or the busy-flag guard.
    cart.delete()
    orderNotificationAnalytics.get().recordNewOrderDetailsApiCallFailed(newOrderNotification, cause)
    currentJob = null
    throw throwable
  }

  private fun prepareForNewOrder(newOrderNotification: NewOrderNotification) {
    // The wake lock is held for two minutes, which keeps the device awake while the offer is
    // shown.
    wakeLockManager.acquireWakeLock(Duration.standardMinutes(2))
    runOnMainThread {
      activityUnlocker.allowOverLockScreen()
    }
    bringAppToFront(newOrderNotification)
  }

  /**
   * This supplies the logger used throughout the class.
   */
  companion object : LoggerProvider

  suspend fun handleNewOrderNotification(newOrderNotification: NewOrderNotification) {
    orderNotificationAnalytics.get().recordNewOrderNotificationHandlerInvoke(newOrderNotification)
    // A non-null currentJob means a fetch or screen setup is still running, so this notification
    // is recorded as a sync issue and dropped.
    if (currentJob != null) {
      logger.info {
        "Ignoring the notification for: ${newOrderNotification.orderId} as only one new order " + "notification is allowed for an order at a time."
      }
      orderNotificationAnalytics.get().recordNewOrderNotificationMainActivitySyncIssue(
        newOrderNotification
      )
      return
    }
    if (cart.getOrderDetailsOpt().isPresent) {
      orderNotificationAnalytics.get().recordSomeOrderIsAlreadyPresentInCart(newOrderNotification)
      logger.info { "Already processing a order" }
      return
    }
    if (appState.getOrderId().isEmpty()) {
      logger.info { "Order is not available in app state" }
      orderNotificationAnalytics.get().recordOrderIsNotPresentInStorage(newOrderNotification)
      return
    }
    // The flag is set only after all three guards pass, so a rejected notification never blocks
    // later ones.
    currentJob = Job()

    orderNotificationAnalytics.get().recordNewOrderDetailsApiCall(newOrderNotification)
    val request = NewOrderDetailsRequest(
      orderId = newOrderNotification.orderId,
      seq = newOrderNotification.sentTs
    )
    // runCatching also catches the timeout cancellation from withTimeout, which routes a slow
    // fetch to the failure branch.
    runCatching {
      withTimeout(getTimeoutSeconds(newOrderNotification).seconds) {
        orderService.fetchNewOrderDetails(
          newOrderDetailsRequest = request
        )
      }
    }.onSuccess {
      orderNotificationAnalytics.get().recordNewOrderDetailsApiCallSuccess(newOrderNotification)
      handleApiSuccess(it, newOrderNotification)
    }.onFailure { throwable ->
      handleApiFailure(throwable, newOrderNotification)
      // This is reached only when handleApiFailure returns, that is, after a successful fallback;
      // actualApiFailure always throws first.
      RecordingExceptionHandler(throwable)
    }
  }

  private fun bringAppToFront(newOrderNotification: NewOrderNotification) {
    // A missing overlay permission is only logged and recorded; the activity launch below still
    // happens.
    checkOverlayPermission(newOrderNotification)
    val intent = MainActivity.getLaunchingIntent(mainApplication).also {
      it.action = "com.zenrevan.android.driverapp.bring_to_front"
    }
    ActivityLogger.startActivityLogged(mainApplication, intent, "NewOrderNotificationHandler")
  }

  private fun checkOverlayPermission(notification: Notification) {
    val canDrawOverlays = isSystemAlertWindowPermissionGranted()
    logger.info { "From app bring_to_front can draw overlays = $canDrawOverlays" }
    if (!canDrawOverlays) {
      orderNotificationAnalytics.get().recordOverlayPermissionNotGranted(notification, false)
    }
  }

  private suspend fun orderScreenDecider(
    newOrderDetails: OrderDetails,
    newOrderNotification: NewOrderNotification
  ) {
    orderNotificationAnalytics.get().recordAttachAcceptOrderLayout(newOrderNotification)
    // emit suspends until the action is accepted, whereas the tryEmit below does not wait.
    mainActivity.drawerActionsStream.emit(
      HomeAction.SetSwipeAbleTag(HomeScreen.AcceptLayout, false)
    )
    mainActivity.newOrderChannel.tryEmit(Unit)
    // When jalmeLorDecider accepts the details, they are attached as a scheduled order; otherwise
    // they go through the regular accept-order path.
    if (jalmeLorDecider(newOrderDetails)) {
      postAcceptOrderEvent(newOrderDetails, newOrderNotification)
    } else {
      postOrderEvent(newOrderDetails, newOrderNotification)
    }
  }

  private fun postAcceptOrderEvent(
    orderDetails: OrderDetails,
    orderNotification: OrderNotification
  ) {
    mainActivity.setOrderEvent(
      HomeAcceptOrderAction.AttachScheduledOrder(
        source = HomeAcceptOrderAction.AttachScheduledOrder.AttachScheduledOrderSource.Other(
          orderDetails = orderDetails,
          sentTs = orderNotification.sentTs
        )
      )
    )
  }

  private fun postOrderEvent(orderDetails: OrderDetails, orderNotification: OrderNotification) {
    // Detach any scheduled order before attaching the new one.
    mainActivity.setOrderEvent(HomeAcceptOrderAction.DetachScheduledOrder)
    // seq is the notification's sentTs, the same value sent as seq in the details request.
    mainActivity.setOrderEvent(
      HomeAcceptOrderAction.AttachAcceptOrder(
        orderDetails = orderDetails,
        seq = orderNotification.sentTs
      )
    )
  }
}
