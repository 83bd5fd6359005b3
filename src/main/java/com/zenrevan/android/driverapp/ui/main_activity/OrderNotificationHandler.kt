/*
 * Handles an incoming new-order push by reporting its display to a tracking API and by waking the
 * device, bringing the main activity to the front and attaching the accept-order layout.
 * handleNewOrderNotification is the entry point: it records analytics, signals the activity's
 * new-order channel and launches the tracking call on the IO dispatcher. A config flag decides the
 * order of steps. When forceAckBeforeDisplayingOrder is false, the order is shown at once, in
 * parallel with the tracking call. When it is true, the order is shown only from the success
 * branch of that call. UI work always switches to the main dispatcher, and the order details are
 * saved after the layout is attached.
 */
package com.zenrevan.android.driverapp.ui.main_activity

import analytics3.AppConfigProvider
import acceptorder3.OrderDisplayTrackingApi
import app.common.RecordingExceptionHandler
import app.connectivity3.ConnectivityMonitor
import app.data.order.OrderDetailsDao
import app.dispatchers.DispatcherProvider
import app.logging3.ActivityLogger
import app.order.OrderNotificationAnalytics
import app.permission3.OverlayPermissionChecker
import app.power.WakeLockManager
import dagger.Lazy as Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logger.android.LoggerProvider
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.OrderDisplayTrackingRequest
import `in`.porter.driverapp.shared.root.loggedin.home.HomeAcceptOrderAction
import `in`.porter.kmputils.haptics.touchdetection.entities.TouchType
import com.zenrevan.android.driverapp.model.notifications.FareValue
import com.zenrevan.android.driverapp.model.notifications.NewOrderNotification
import com.zenrevan.android.driverapp.model.notifications.Notification
import com.zenrevan.android.driverapp.model.notifications.toMP
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import org.joda.time.Duration
import unlocker.ActivityUnlocker
import obdatec.runOnMainThread

class OrderNotificationHandler(
  mainApplication: MainApplication,
  private val mainActivity: MainActivity,
  private val orderNotificationAnalytics: Provider<OrderNotificationAnalytics>,
  private val wakeLockManager: WakeLockManager,
  private val activityUnlocker: ActivityUnlocker,
  private val isSystemAlertWindowPermissionGranted: OverlayPermissionChecker,
  private val orderRepository: OrderDetailsDao,
  private val connectivityListener: ConnectivityMonitor,
  private val coroutineScope: CoroutineScope,
  private val orderDisplayTrackingApi: OrderDisplayTrackingApi,
  private val appConfigRepo: Provider<AppConfigProvider>
) : CoroutineScope by coroutineScope {
  private val application = mainApplication
  // Coroutine that tracks the order display and, on success, acks the notification and opens the app if necessary
  private fun acknowledgeAndMaybeProcessNotification(notification: NewOrderNotification) {
    // Launched in the handler's scope, so the caller returns without waiting for the network call.
    launch(DispatcherProvider.ioDispatcher) {

      val ioBlockStartTs = System.currentTimeMillis()
      // runCatching turns both a thrown auth-state lookup and a failed tracking request into a
      // failure result, so neither escapes the coroutine.
      val result = runCatching {
        val appState = application.appComponent.appState()

        orderDisplayTrackingApi.trackOrderDisplay(
          OrderDisplayTrackingRequest(
            seq = notification.sentTs,
            orderId = notification.acceptOrderDetail?.orderId.orEmpty(),
            event = OrderDisplayTrackingRequest.Event.ORDER_RECEIVED,
            eventTimestamp = System.currentTimeMillis(),
            mobileDataStatus = OrderDisplayTrackingRequest.getMobileDataStatus(connectivityListener.isNetworkAvailable()),
            touchType = TouchType.Unknown,
            isMideTia = false,
            driverAcceptScreenFareLowerBound = getFareText(notification),
            authToken = appState.getAuthToken(),
            msisdn = appState.getMsisdn(),
            version = "528",
            versionName = "5.134.3",
            orderNotifId = notification.bundleUUID
          )

        )
      }

      result.onFailure {
        // Prefers the wrapped cause's message, then the exception's own message, and falls back to
        // an empty string when both are null.
        val failureMessage = it.cause?.message ?: it.message ?: ""
        orderNotificationAnalytics.get().recordOrderDisplayTrackingApiFailure(notification, failureMessage)
        RecordingExceptionHandler(it)
      }

      result.onSuccess {
        val ioBlockEndTs = System.currentTimeMillis()
        val ioBlockDuration = ioBlockEndTs - ioBlockStartTs
        logger.info { "acknowledgeAndMaybeProcessNotification runCatching block took $ioBlockDuration ms to complete"}

        // In ack-first mode this is the only place the order gets displayed, so a failed tracking
        // call leaves it unshown.
        if (shouldAckBeforeDisplay()) {
          processAcceptOrderDetails(notification)
        }
        // Recorded in both modes, after any display has finished, because
        // processAcceptOrderDetails suspends until its main-thread block completes.
        orderNotificationAnalytics.get().recordAcknowledNotificationForNewAcceptOrder(notification)
      }
    }
  }

  private fun showAcceptOrderLayout(newOrderNotification: NewOrderNotification) {
    orderNotificationAnalytics.get().recordAttachAcceptOrderLayout(newOrderNotification)
    // first detach the scheduled order layout
    mainActivity.setOrderEvent(HomeAcceptOrderAction.DetachScheduledOrder)
    val acceptOrderDetails = newOrderNotification.acceptOrderDetail?.toMP() ?: return
    mainActivity.setOrderEvent(
      HomeAcceptOrderAction.AttachAcceptOrderV2(
        orderDetails = acceptOrderDetails,
        notificationSentTs = newOrderNotification.sentTs,
        bundleUUID = newOrderNotification.bundleUUID
      )
    )
  }

  private fun bringAppToFront(newOrderNotification: NewOrderNotification) {
    checkOverlayPermission(newOrderNotification)
    // The custom action marks this launch as a bring-to-front request rather than a normal start.
    val bringFrontIntent = MainActivity.getLaunchingIntent(application)
      .apply {
        action = "com.zenrevan.android.driverapp.bring_to_front"
      }

    ActivityLogger.startActivityLogged(application, bringFrontIntent, "NewOrderNotificationHandlerV2")
  }

  /**
   * Returns the fixed fare, or the lower bound of a range: a Range with minValue 120 and maxValue
   * 150 yields "120". It returns null when the details, the driver fare or the total fare is
   * missing.
   */
  private fun getFareText(newOrderNotification: NewOrderNotification): String? {
    return newOrderNotification.acceptOrderDetail?.driverFare?.totalFare?.let {
      when (it) {
        is FareValue.Fixed -> {
          it.value.toString()
        }
        is FareValue.Range -> {
          it.minValue.toString()
        }
      }
    }
  }

  private fun shouldAckBeforeDisplay(): Boolean {
    // Read on every call, so a config change takes effect for the next notification.
    return appConfigRepo.get().appConfig.forceAckBeforeDisplayingOrder
  }

  /**
   * Only logs and records analytics. A missing overlay permission does not stop the launch that
   * follows.
   */
  private fun checkOverlayPermission(notification: Notification) {
    val canDrawOverlays = isSystemAlertWindowPermissionGranted()
    logger.info {
      "From app bring_to_front can draw overlays = $canDrawOverlays"
    }
    if (!canDrawOverlays) {
      orderNotificationAnalytics.get().recordOverlayPermissionNotGranted(
        notification = notification,
        showingLayout = false
      )
    }
  }

  private fun acquireWakeLockAndBringToFront(newOrderNotification: NewOrderNotification) {
    // The wake lock is held for two minutes, so the screen stays on while the order is offered.
    wakeLockManager.acquireWakeLock(Duration.standardMinutes(2))
    // Posted to the main thread so the lock-screen change is made there, whichever thread this is
    // called from.
    runOnMainThread {
      activityUnlocker.allowOverLockScreen()
    }
    bringAppToFront(newOrderNotification)
  }

  private suspend fun processAcceptOrderDetails(newOrderNotification: NewOrderNotification) {
    withContext(DispatcherProvider.mainDispatcher) {
      acquireWakeLockAndBringToFront(newOrderNotification)
      showAcceptOrderLayout(newOrderNotification)
    }
    // Runs on the caller's context after the main-thread block: the IO dispatcher in ack-first
    // mode, the caller's own context otherwise. Nothing is saved when the notification has no
    // accept-order details.
    newOrderNotification.acceptOrderDetail?.toMP()?.let {
      orderRepository.saveAcceptOrderDetails(it)
    }
  }

  suspend fun handleNewOrderNotification(newOrderNotification: NewOrderNotification) {
    orderNotificationAnalytics.get().recordNewOrderNotificationHandlerInvoke(newOrderNotification)
    val channel = mainActivity.newOrderChannel
    // Uses the non-suspending emit and ignores its result, so an emit that is not accepted does
    // not delay handling.
    channel.tryEmit(Unit)
    acknowledgeAndMaybeProcessNotification(newOrderNotification)

    if (!shouldAckBeforeDisplay()) {
      processAcceptOrderDetails(newOrderNotification)
    }
  }

  companion object : LoggerProvider
}
