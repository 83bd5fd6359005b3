/*
 * Receives driver-app notifications and routes each one, by class or type, to order, schedule,
 * cancellation, fare, message, config and other handlers. handleNotification is the entry point.
 * Under notificationMutex it sends some classes straight to their handlers; the rest are executed
 * at once, or stored in pendingNotifications while home is not attached. A coroutine started in
 * init runs the stored ones once home attaches. executeNotification holds executionMutex and
 * dispatches on the notification's type, and activeOrderJob marks a new-order fetch in progress
 * for the cancel path to see.
 */
package com.zenrevan.android.driverapp.ui.main_activity

import dagger.Lazy as Provider
import analytics5.ProgressBarController
import app.root.rib.RootCommand
import analytics3.AppConfigStore
import app.order.OrderNotificationAnalytics
import analytics5.Cart
import app.driver.tracker.DriverState
import app.driver.tracker.StateTracker
import app.config3.AppConfigLocalStorage
import app.platform.PopupDialog
import app.prefs4.AppState
import app.power.WakeLockManager
import unlocker.ActivityUnlocker
import app.network.driver.DriverApi
import app.common.factory.OrderNotificationUpdater
import app.orderflow.data.OrderFlowApi
import app.factories.ResponsibleRinger
import app.garlalin.SyriLiaRepository
import calsadex.TalbeRenRepository
import app.di.singleton.TestOrderNotificationStore
import app.data.order.OrderDetailsDao
import app.di.factories3.HandleForceCommandNotification
import app.di.factories3.WaitingTimeNotificationHandler
import com.zenrevan.android.driverapp.http.HttpComponents
import com.zenrevan.android.driverapp.model.notifications.AppConfigUpdateNotification
import com.zenrevan.android.driverapp.model.notifications.CancelNotification
import com.zenrevan.android.driverapp.model.notifications.CancelScheduleOrderNotification
import com.zenrevan.android.driverapp.model.notifications.TalbeRenNotification
import com.zenrevan.android.driverapp.model.notifications.JalvoLioNotification
import com.zenrevan.android.driverapp.model.notifications.DiagnoseTestOrderNotification
import com.zenrevan.android.driverapp.model.notifications.EndTripNotification
import com.zenrevan.android.driverapp.model.notifications.FareUpdateNotification
import com.zenrevan.android.driverapp.model.notifications.ForceCommandNotification
import com.zenrevan.android.driverapp.model.notifications.MessageNotification
import com.zenrevan.android.driverapp.model.notifications.MissedSelviNiaNotification
import com.zenrevan.android.driverapp.model.notifications.NewOrderNotification
import com.zenrevan.android.driverapp.model.notifications.NewScheduleOrderNotification
import com.zenrevan.android.driverapp.model.notifications.Notification
import com.zenrevan.android.driverapp.model.notifications.OrderExpiredNotification
import com.zenrevan.android.driverapp.model.notifications.SOAcceptedByOwnerNotification
import com.zenrevan.android.driverapp.model.notifications.UpdateOrderNotification
import com.zenrevan.android.driverapp.model.notifications.WaitingTimeNotification
import com.zenrevan.android.driverapp.model.notifications.WrappedLocalNotification
import com.zenrevan.android.driverapp.model.notifications.toMP
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.usecases.communication.Priority
import app.dispatchers.DispatcherProvider
import app.common.RecordingExceptionHandler
import app.cancellation2.CancellationNotificationBottomSheetListener
import app.selvinia.MissedSelviNiaDialogUtils
import app.logging3.startActivityLogged
import logger.android.LoggerProvider
import `in`.porter.driverapp.shared.entities.remoteconfig.DriverRemoteConfig
import `in`.porter.driverapp.shared.root.RootViewState
import `in`.porter.driverapp.shared.root.loggedin.home.HomeAcceptOrderAction
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.NewOrderDetailsRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.toDM
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.ScheduledOrderNotification
import obdatec.runOnMainThread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.yield
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.joda.time.Duration

/**
 * Routes incoming notifications to their handlers. Arrivals are serialized by notificationMutex
 * and execution by executionMutex. Notifications that arrive before home is attached are kept in
 * pendingNotifications instead of being executed, until home attaches.
 */
@Suppress("UndocumentedPublicClass", "LongParameterList")
internal class ActivityNotificationHandler(
  private val mainApplication: MainApplication,
  internal val mainActivity: MainActivity,
  internal val appState: AppState,
  private val cart: Cart,
  private val wakeLockManager: WakeLockManager,
  private val activityUnlocker: ActivityUnlocker,
  private val progressScreenHandler: ProgressBarController,
  internal val driverApiInterface: DriverApi,
  internal val activityCallExecutorComponents: HttpComponents,
  private val mutableAppConfigRepo: AppConfigStore,
  private val orderRepository: OrderDetailsDao,
  private val handleForceCommandNotification: HandleForceCommandNotification,
  private val waitingTimeNotificationHandler: WaitingTimeNotificationHandler,
  private val orderNotificationsRepo: OrderNotificationUpdater,
  private val stateTracker: StateTracker,
  private val orderService: OrderFlowApi,
  private val appConfigLocalStorage: AppConfigLocalStorage,
  private val orderNotificationAnalytics: Provider<OrderNotificationAnalytics>,
  internal val ringer: ResponsibleRinger,
  private val syriLiaRepo: SyriLiaRepository,
  private val talbeRenRepo: TalbeRenRepository,
  private val diagnoseTestOrderNotificationRepo: TestOrderNotificationStore
) {

  /**
   * Read and written only under notificationMutex. mutableSetOf keeps insertion order and drops a
   * notification equal to one already stored, so a duplicate arriving before home attaches runs
   * only once.
   */
  private val pendingNotifications = mutableSetOf<Notification>()
  private val notificationMutex = Mutex()
  private val cancelOrderMutex = Mutex()
  private val executionMutex = Mutex()
  /**
   * Used only as an in-progress marker; the Job itself never runs work. handleNewOrderNotification
   * sets it around the details fetch and always clears it, and handleCancelOrderNotification
   * cancels and clears it.
   */
  private var activeOrderJob: Job? = null

  init {
    // Once home has attached, the notifications kept meanwhile are executed in arrival order, each once.
    mainActivity.launch {
      while (true) {
        // Suspends until the stream emits a value that HomeAttachedFilter accepts; if the current
        // value already passes, it returns at once.
        mainActivity.homeAttachedStream.first { HomeAttachedFilter()(it) }
        notificationMutex.withLock {
          // Each stored notification goes through executeNotification, so expired ones are dropped
          // and executionMutex is taken inside notificationMutex, matching the order used by
          // handleNotification.
          pendingNotifications.forEach { executeNotification(it) }
          pendingNotifications.clear()
        }
        // Waiting for a value the filter rejects stops the loop from draining again and again
        // while home stays attached. The next attach starts a new drain.
        mainActivity.homeAttachedStream.first { !HomeAttachedFilter()(it) }
      }
    }
  }

  /**
   * Fetches details for a new order and saves them, but only when no other fetch is marked and the
   * cart is empty. Both skips are recorded in analytics. A fetch failure empties the cart and is
   * rethrown, so it propagates out through both mutexes, which withLock releases.
   */
  @SuppressWarnings("style:EmptyFunctionBlock")
  private suspend fun handleNewOrderNotification(newOrderNotification: NewOrderNotification) {
    if (activeOrderJob != null) {
      logger.info { "Ignoring the notification for: ${newOrderNotification.orderId} as only one new order notification is allowed for an order at a time." }
      orderNotificationAnalytics.get().recordNewOrderNotificationMainActivitySyncIssue(newOrderNotification)
      return
    }

    val orderOptional = cart.getOrderDetailsOpt()

    // the job marker is not set when an order is already in the cart
    if (orderOptional.isPresent) {
      orderNotificationAnalytics.get().recordSomeOrderIsAlreadyPresentInCart(newOrderNotification)
      logger.info { "Already processing an order" }
      return
    }

    // The marker is set after the cart check, so the early return above leaves it unset.
    activeOrderJob = Job()

    orderNotificationAnalytics.get().recordNewOrderDetailsApiCall(newOrderNotification)

    try {
      try {
        // The request carries the notification's orderId, with its sentTs sent as seq.
        val orderDetails = orderService.fetchNewOrderDetails(
          NewOrderDetailsRequest(
            orderId = newOrderNotification.orderId,
            seq = newOrderNotification.sentTs
          )
        )
        val orderId = appState.getOrderId()
        orderNotificationAnalytics.get().recordNewOrderDetailsApiCallSuccess(newOrderNotification)
        // Details are saved and the screen raised only if appState already holds a non-empty order
        // id. Otherwise the fetched details are discarded and only analytics records the case.
        if (orderId.isNotEmpty()) {
          orderRepository.saveOrderDetails(orderDetails.toDM())
          dispatchToMainActivity(newOrderNotification)
        } else {
          orderNotificationAnalytics.get().recordOrderIsNotPresentInStorage(newOrderNotification)
        }
      } catch (exception: Exception) {
        logger.error(exception) { "Failed to fetch new order details for: ${newOrderNotification.orderId}" }
        cart.delete()
        orderNotificationAnalytics.get().recordNewOrderDetailsApiCallFailed(newOrderNotification)
        throw exception
      }
    } finally {
      // Runs on success, skip and failure alike, so a thrown fetch never leaves the marker set and
      // blocking later new orders.
      activeOrderJob = null
    }
  }

  /**
   * Shared by new, cancelled and owner-accepted schedule notifications, each converted with toMP.
   * Nothing happens when appState reports offline. With no current order id, the work is launched
   * on the application scope, so the caller and its lock do not wait: the app is raised, then an
   * AttachScheduledOrder action carrying the notification is sent.
   */
  private suspend fun handleNewScheduleOrderNotification(newScheduleOrderNotification: ScheduledOrderNotification) {
    val driverId: Boolean = appState.isOnline()
    if (!driverId) return

    val orderId = appState.getOrderId()
    if (orderId.isEmpty()) {
      mainApplication.launch {
        prepareAppForDisplay()
        mainActivity.setOrderEvent(
          event = HomeAcceptOrderAction.AttachScheduledOrder(
            source = HomeAcceptOrderAction.AttachScheduledOrder.AttachScheduledOrderSource.Notification(
              notification = newScheduleOrderNotification
            )
          )
        )
      }
    }
  }

  private suspend fun handleUpdateOrderNotification(updateOrderNotification: UpdateOrderNotification) {
    logger.info { "Handling update order notification ${updateOrderNotification.elviRiaList}" }

    // Expired updates are dropped before the activity is raised. This path skips
    // executeNotification, so it runs even when home is not attached and without executionMutex.
    if (updateOrderNotification.hasExpired()) return

    bringMainActivityToFront()

    orderNotificationsRepo.updateOrderUpdateNotification(updateOrderNotification)
  }

  private suspend fun isOrderFlowAttached(): Boolean {
    return mainActivity.isOrderFlowAttached
  }

  /**
   * On the main dispatcher, it holds a wake lock for two minutes and lets the activity show over
   * the lock screen before starting it, so the screen is awake when the activity comes up.
   */
  internal suspend fun prepareAppForDisplay() {
    withContext(DispatcherProvider.mainDispatcher) {
      wakeLockManager.acquireWakeLock(Duration.standardMinutes(2))
      runOnMainThread {
        activityUnlocker.allowOverLockScreen()
      }
      bringMainActivityToFront()
    }
  }

  /**
   * Hands the notification back to the application wrapped, so it comes back later as
   * WRAPPED_LOCAL_NOTIFICATION.
   */
  internal suspend fun handleLocalNotification(notification: Notification) {
    mainApplication.onNewNotification(
      WrappedLocalNotification(notification)
    )
  }

  /**
   * The popup cannot be dismissed by tapping outside it. Its priority falls back to MEDIUM when
   * the notification carries none.
   */
  private suspend fun showNotificationPopup(notification: Notification, message: String) {
    withContext(DispatcherProvider.mainDispatcher) {
      PopupDialog(
        context = mainActivity,
        logger = logger,
        message = message,
        priority = notification.priority.orElse(Priority.MEDIUM),
        isCancelable = false,
        callback = null
      ).showPopupDialog()
    }
  }

  /**
   * Both branches launch and return without waiting. With a live activity, the app is raised on
   * the IO dispatcher in the activity's scope. With none, the notification is re-sent as a local
   * notification from the application scope.
   */
  private suspend fun dispatchToMainActivity(notification: Notification) {
    val mainActivityOpt = mainApplication.mainActivityOpt
    mainActivityOpt.ifPresentOrElse(
      { mainActivity ->
        mainActivity.launch(DispatcherProvider.ioDispatcher) {
          prepareAppForDisplay()
        }
      },
      {
        mainApplication.launch(DispatcherProvider.ioDispatcher) {
          handleLocalNotification(notification)
        }
      }
    )
  }

  private suspend fun showCancelOrderPopup(notification: CancelNotification) {
    withContext(DispatcherProvider.mainDispatcher) {
      ShowOrderCancelledPopupContinuation(notification)
    }
  }

  /**
   * Starts MainActivity from the application context, with its launching intent given a
   * bring_to_front action, on the main dispatcher.
   */
  @SuppressWarnings("style:ForbiddenComment")
  private suspend fun bringMainActivityToFront() {
    val intent = MainActivity.getLaunchingIntent(mainApplication).setAction("com.zenrevan.android.driverapp.bring_to_front")
    withContext(DispatcherProvider.mainDispatcher) {
      mainApplication.startActivityLogged(intent, "ActivityNotificationHandler")
    }
  }

  /**
   * Dispatches on notification.type and casts to the matching class, so each type value must
   * arrive as that class or the cast throws. The early return inside withLock leaves the method
   * and releases the lock.
   */
  @SuppressWarnings("style:EmptyFunctionBlock")
  private suspend fun executeNotification(notification: Notification) {
    // Only handleNotification and the pending drain call this, both holding notificationMutex, so the lock
    // order is always notificationMutex and then executionMutex. Mutex is not reentrant, so no
    // handler below may call executeNotification again.
    executionMutex.withLock {
      val notificationType = notification.type
      logger.info { "Executing notification: $notificationType" }
      if (notification.hasExpired()) return
      @Suppress("KotlinConstantConditions")
      when (notificationType) {
        Notification.Type.NEW_ORDER -> handleNewOrderNotification(notification as NewOrderNotification)
        Notification.Type.CANCEL_ORDER -> handleCancelOrderNotification(notification as CancelNotification)
        // Updates the repository and does the same wake-lock, lock-screen and bring-to-front steps
        // as prepareAppForDisplay, but on the current dispatcher. The driver is then set back
        // online.
        Notification.Type.EXPIRED_ORDER -> {
          notification as OrderExpiredNotification
          orderNotificationsRepo.updateExpiredOrderNotification(notification)
          wakeLockManager.acquireWakeLock(Duration.standardMinutes(2))
          runOnMainThread {
            activityUnlocker.allowOverLockScreen()
          }
          bringMainActivityToFront()
          mainApplication.setOnlineStatus(true)
        }
        Notification.Type.FARE_UPDATE -> {
          bringMainActivityToFront()
          orderNotificationsRepo.updateFareUpdateNotification(notification as FareUpdateNotification)
        }
        Notification.Type.END_TRIP -> {
          bringMainActivityToFront()
          orderNotificationsRepo.updateEndTripNotification(notification as EndTripNotification)
        }
        Notification.Type.ACCOUNT, Notification.Type.WAITING_POINT -> {
          // nothing to do
        }
        Notification.Type.FORCE_COMMAND -> {
          bringMainActivityToFront()
          handleForceCommandNotification(notification as ForceCommandNotification)
        }
        Notification.Type.MESSAGE -> {
          bringMainActivityToFront()
          handleMessageNotification(notification as MessageNotification)
        }
        Notification.Type.APP_CONFIG_UPDATE -> {
          bringMainActivityToFront()
          notification as AppConfigUpdateNotification
          val appConfigDetails = notification.appConfigDetails
          // The new config is stored before the debug log reads the training language from it.
          mutableAppConfigRepo.update(appConfigDetails)
          logger.debug {
            "training_lang: ${notification.appConfigDetails.trainingConfig?.trainingLang}," +
              "method: ActivityNotificationHandler.executeNotification"
          }
        }
        Notification.Type.WRAPPED_LOCAL_NOTIFICATION -> {
          notification as WrappedLocalNotification
          // Unwraps a notification sent through handleLocalNotification and raises the app for its
          // inner notification.
          dispatchToMainActivity(notification.notification)
        }
        Notification.Type.DELAY_PUNISHMENT -> {
          notification as JalvoLioNotification
          // The repository is refreshed before the popup shows the notification's message.
          syriLiaRepo.refresh()
          showNotificationPopup(notification, notification.message)
        }
        Notification.Type.CASH_COLLECTION -> {
          notification as TalbeRenNotification
          // A null status, or one that toMP maps to null, leaves the repository unchanged.
          notification.status?.toMP()?.let {
            talbeRenRepo.updateTalbeRenStatus(it)
          }
        }

        Notification.Type.DIAGNOSE_TEST_ORDER -> {
          notification as DiagnoseTestOrderNotification
          diagnoseTestOrderNotificationRepo.updateTestNotification(
            notification = notification
          )
          logger.info { "Device Diagnose Test Order Notification Received" }
        }

        Notification.Type.MISSED_FRAUD_ORDER -> {
          bringMainActivityToFront()
          notification as MissedSelviNiaNotification
          MissedSelviNiaDialogUtils.showMissedSelviNiaDialog(
            context = mainActivity,
            notification = notification
          )
        }

        else -> {
          logger.warn { "Unhandled notification: $notificationType" }
        }
      }
    }
  }

  /**
   * Looping is chosen by remote config. For example, when cancelOrderLoopNotificationEnabled is
   * true, LOOP is returned with its duration set to maxNotificationRingerDurationMills; when
   * false, HIGH is returned unchanged.
   */
  internal fun cancelOrderNotificationPriority(): Priority {
    val remoteConfig = DriverRemoteConfig
    val priority: Priority
    if (remoteConfig.CANCEL_ORDER_NOTIFICATION_CONFIG.cancelOrderLoopNotificationEnabled) {
      priority = Priority.LOOP
      priority.duration = remoteConfig.CANCEL_ORDER_NOTIFICATION_CONFIG.maxNotificationRingerDurationMills
    } else {
      priority = Priority.HIGH
    }
    return priority
  }

  /**
   * isMideTia cancellations go to the order flow, waiting for it to attach if needed. Other
   * cancellations update the repository first. In an order, the app is raised and a popup is shown
   * unless a new-order fetch is marked. Outside an order, the progress bar is hidden, a popup is
   * shown only if the order flow is attached, and the driver is set online.
   */
  private suspend fun handleCancelOrderNotification(notification: CancelNotification) {
    if (notification.isMideTia) {
      bringMainActivityToFront()
      if (isOrderFlowAttached()) {
        orderNotificationsRepo.updateCancelMideTiaNotification(notification)
      } else {
        logger.info { "Waiting for order flow to attach for displaying chained order cancellation popup" }
        withContext(Dispatchers.Default) {
          try {
            // Polls every scheduling turn on the default dispatcher for up to 5000 ms. A timeout
            // is caught and passed to RecordingExceptionHandler instead of failing the handler.
            withTimeout(5000L) {
              while (!isOrderFlowAttached()) {
                yield()
              }
            }
          } catch (timeoutException: TimeoutCancellationException) {
            logger.error {
              "Timeout waiting for order flow to attach"
            }
            RecordingExceptionHandler(timeoutException)
          } finally {
            // Runs whether the flow attached or the wait timed out, so the cancellation always
            // reaches the repository.
            orderNotificationsRepo.updateCancelMideTiaNotification(notification)
          }
        }
      }
    } else {
      orderNotificationsRepo.updateCancelOrderNotification(notification)
      // Only the in_order state takes this branch. Every other state goes to the else branch,
      // which always returns early.
      if (stateTracker.currentState == DriverState.in_order) {
        prepareAppForDisplay()
      } else {
        // Both callers of this handler run under notificationMutex, and so does the new-order
        // path, so a non-null marker here is not expected outside a running new-order handler.
        // This branch clears it and deletes the stored order details, and no popup is shown.
        activeOrderJob?.cancel()
        if (activeOrderJob != null) {
          orderRepository.deleteOrderDetails()
          activeOrderJob = null
          return
        }
        withContext(DispatcherProvider.mainDispatcher) {
          progressScreenHandler.hideProgressBar()
        }
        if (isOrderFlowAttached()) {
          showCancelOrderPopup(notification)
        }
        prepareAppForDisplay()
        mainApplication.setOnlineStatus(true)
        activeOrderJob = null
        return
      }

      if (activeOrderJob == null) {
        showCancelOrderPopup(notification)
      }
    }
  }

  /**
   * On the IO dispatcher, the repository is updated in finally, so it gets the message even if
   * HandleMessageNotificationContinuation throws. That exception still propagates afterwards.
   */
  private suspend fun handleMessageNotification(messageNotification: MessageNotification) {
    withContext(DispatcherProvider.ioDispatcher) {
      try {
        HandleMessageNotificationContinuation(messageNotification)
      } finally {
        orderNotificationsRepo.updateMessageNotification(messageNotification)
      }
    }
  }

  /**
   * The public entry point, serialized by notificationMutex. withLock is inline, so each return
   * below leaves this method and still releases the lock.
   */
  suspend fun handleNotification(notification: Notification) {
    notificationMutex.withLock {
      val notificationType = notification.type
      logger.info { "Received notification of type: $notificationType" }

      when (notification) {
        is NewScheduleOrderNotification -> {
          // Launched on the application scope, so this handler runs outside notificationMutex and
          // may overlap later notifications. CancelScheduleOrderNotification, below, runs inline
          // under the lock instead.
          mainApplication.launch { handleNewScheduleOrderNotification(notification.toMP()) }
          return
        }
        is CancelScheduleOrderNotification -> return handleNewScheduleOrderNotification(notification.toMP())
        is CancelNotification -> return handleCancelOrderNotification(notification)
        is FareUpdateNotification -> return executeNotification(notification)
        is UpdateOrderNotification -> return handleUpdateOrderNotification(notification)
        is WaitingTimeNotification -> return waitingTimeNotificationHandler(notification)
        is EndTripNotification -> return executeNotification(notification)
        is DiagnoseTestOrderNotification -> return executeNotification(notification)
        is NewOrderNotification -> {
          // An attached order flow is detached and home re-attached in a launch that is not
          // awaited. The new order then falls through to the home check and is either executed or
          // queued for the drain.
          if (isOrderFlowAttached()) {
            mainApplication.launch {
              mainActivity.setOrderEvent(HomeAcceptOrderAction.DetachOrder)
              mainActivity.attachHome()
            }
          }
        }
      }

      // Owner-accepted schedule orders are handled inline and never queued, whether or not home is
      // attached.
      if (notification is SOAcceptedByOwnerNotification) {
        handleNewScheduleOrderNotification(notification.toMP())
        return
      }

      // Read once; a notification queued here is executed by the pending drain when home attaches.
      val shouldHandleNotification: Boolean = mainActivity.homeAttachedStream.value

      // if home has not yet attached then add the notification to pending notifications and don't execute it
      if (!shouldHandleNotification) {
        // Only notifications that reach this point are queued. Classes returned by the when above
        // are handled right away whatever the home state.
        logger.info { "Adding notification $notificationType to pending notifications because: home not yet attached" }
        pendingNotifications.add(notification)
        return
      }

      executeNotification(notification)
    }
  }

  /**
   * Handles the primary button of the cancellation bottom sheet. It asks the root to detach the
   * sheet first, then stops the ringer.
   */
  inner class CancellationNotificationBottomSheetListenerImpl : CancellationNotificationBottomSheetListener {

    override suspend fun onCTAClick() {
      mainActivity.updateRootRib(RootViewState.LoggedInMode.LoggedInActual(RootCommand.DetachCancellationNotificationBottomSheet))
      ringer.stopRinging()
    }
  }

  /**
   * The unqualified logger calls in this class resolve through this companion's LoggerProvider.
   */
  companion object : LoggerProvider {
    private val TAG = "ZenreVanLog." + ActivityNotificationHandler::class.java.simpleName
  }
}
