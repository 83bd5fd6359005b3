/*
 * Runs the schedule-order container. Once active, it checks that the tray is enabled and then
 * branches on how the container was opened: a notification opens a tab, and another source either
 * shows the go-to-trip sheet or accepts the order at once. Child screens are attached and detached
 * through `router`, and the inner listener classes send their callbacks back into
 * dispatchWorkFlow, the attach helpers or the accept path. Accepting goes through
 * callAcceptTripActual and then handleAcceptOrderSuccess, which retries once when the order is not
 * granted. detachActual is the shared exit.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor

import `in`.porter.driverapp.shared.location.Location
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels.AcceptOrderRequest
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels.AcceptOrderResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.JalmeLorContainerParams.JalmeLorSource
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models.AcceptScheduleOrderErrorResponse
import `in`.porter.kmputils.chat.data.models.ChatInfoAM
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateInteractor
import `in`.porter.kmputils.haptics.touchdetection.entities.TouchType
import scheduleorder.repo.AcceptedScheduleOrderRepo
import app.trips.api.AcceptOrderApi
import app.galnovo.GalnoVoScreenDependency
import app.galnovo.GalnoVoScreenListener
import app.galnovo.GalnoVoScreenParams
import app.cancellation2.CancellationNotificationBottomSheetDependency
import app.cancellation2.CancellationNotificationBottomSheetListener
import app.cancellation2.CancellationNotificationBottomSheetParams
import chat.domain.toDM
import app.session2.ChatInfoRepo
import com.soywiz.klock.DateTime
import kotlinx.coroutines.launch
import app.jaltaren.JaltaRenUsecase
import app.jaltaren.DeveloperOptionChecker
import devicecontrol.PrioritizedTask
import devicecontrol.Priority2 as Priority
import app.common.RecordingExceptionHandler
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import logger.android.LoggerProvider
import navigation.NavigationListener
import navigation.NavigationMetaData
import orderdetails2.OrderDetails
import app.meltabex.NorvoLioDependency
import app.meltabex.NorvoLioListener
import app.meltabex.NorvoLioParams
import app.meltabex.NorvoLioType
import app.orderflow.usecase.DriverFareSource
import telephony.CallPhone
import scheduleorder4.GalbeLioDependency
import scheduleorder4.GalbeLioListener
import scheduleorder4.GalbeLioParams
import app.analytics.scheduleorder.ScheduleOrderAnalytics
import scheduleorder.gateway.OrderByIdFetcher
import scheduleorder.gateway.ResultProvider
import scheduleorder.gateway.ScheduleOrderGateway
import booking.order.TrimmedOrderDetails
import app.jalmelor.JalmeLorAttacher
import app.jalmelor.JalmeLorContainerDependency
import app.jalmelor.JalmeLorState
import app.jalmelor.JalmeLorStateHolder
import app.jalmelor.ScheduleOrderShowingSetter
import scheduleorder3.OrderListRepo
import app.details.ScheduleOrderMapper
import app.ralvatix.model.ScheduleOrder
import app.alvemex.AlveMexDependency
import app.alvemex.AlveMexListener
import app.alvemex.AlveMexParams
import app.dispatchers.ioDispatcher

class JalmeLorContainerInteractor(
  dispatchers: CoroutineDispatcher,
  coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  reducer: JalmeLorStateHolder,
  private val dependency: JalmeLorContainerDependency,
  private val platformDependency: ScheduleOrderShowingSetter,
  private val scheduleOrderRepo: OrderListRepo,
  private val mapper: ScheduleOrderMapper,
  private val acceptOrderService: AcceptOrderApi,
  internal val callPhone: CallPhone,
  internal val navigationLauncher: NavigationListener,
  private val scheduleOrderCartReader: ScheduleOrderGateway,
  internal val clearScheduleOrderCartStorage: ResultProvider,
  internal val setScheduleOrderId: OrderByIdFetcher,
  private val chatInfoRepo: ChatInfoRepo,
  private val getOrderDetails: DriverFareSource,
  private val ringer: PrioritizedTask,
  private val strings: ScheduleOrderStrings,
  internal val analytics: ScheduleOrderAnalytics,
  private val jaltaRenUsecase: JaltaRenUsecase,
  private val acceptedScheduleOrderRepo: AcceptedScheduleOrderRepo,
  private val isDeveloperOptionEnabled: DeveloperOptionChecker,
) : BaseStateInteractor<JalmeLorState>(
  dispatchers,
  coroutineExceptionHandler,
  reducer,
) {

  companion object : LoggerProvider

  /**
   * Every attach and detach goes through this. It must be assigned before the coroutines started
   * in didBecomeActive touch it, or they throw UninitializedPropertyAccessException.
   * handleNewScheduleOrderNotification reads it without launching, during tray init.
   */
  lateinit var router: JalmeLorAttacher

  /**
   * Shared exit path. It detaches through the parent listener, then stops the ringer, then clears
   * the cart storage in a separate IO coroutine. The method returns before that storage is
   * cleared.
   */
  private fun detachActual() {
    dependency.listener.detach()
    ringer.stop()
    launch(ioDispatcher) { clearScheduleOrderCartStorage.invoke() }
  }

  /**
   * Returns true when developer options are on, and in that case also starts jaltaRenUsecase in
   * the background. callAcceptTripActual uses a true result to skip the accept request entirely.
   */
  private fun doDeveloperCheck(): Boolean {
    val areDeveloperOptionsEnabled = isDeveloperOptionEnabled.doDeveloperCheck()
    if (areDeveloperOptionsEnabled) {
      launch {
        jaltaRenUsecase.invoke()
      }
    }
    return areDeveloperOptionsEnabled
  }

  /**
   * The tab dispatch and the ring run in separate coroutines, so neither waits for the other. The
   * ring uses SCHEDULE_ORDER priority. Because the source is a cancel notification, dispatching
   * the tab can also show the cancelled popup.
   */
  private fun handleCancelNotification() {
    launch {
      dispatchWorkFlow(
        ScheduleOrderWorkFlow.JalmeLorTabs(
          ScheduleOrderWorkFlow.JalmeLorTabs.OrderTabKind.Accepted,
        ),
      )
    }
    launch { ringer.start(Priority.SCHEDULE_ORDER) }
  }

  /**
   * Does nothing, not even ringing, while the router reports a GalnoVo screen or a GalbeLio sheet
   * attached. Unlike the cancel path, the ring starts directly here, at NEW_SCHEDULE_ORDER
   * priority, while the tab is attached in a launched coroutine.
   */
  private fun handleNewScheduleOrderNotification(
    tab: ScheduleOrderWorkFlow.JalmeLorTabs.OrderTabKind,
  ) {
    if (router.isGalnoVoAttached()) {
      return
    }
    if (router.isGalbeLioAttached()) {
      return
    }
    launch {
      dispatchWorkFlow(ScheduleOrderWorkFlow.JalmeLorTabs(tab))
    }
    ringer.start(Priority.NEW_SCHEDULE_ORDER)
  }

  /**
   * New orders open the Open tab, while cancellations and owner-accepted orders open the Accepted
   * tab. The analytics source is set before the event is recorded, so the event carries
   * "Notification".
   */
  private suspend fun handleNotification(notification: ScheduledOrderNotification) {
    when (notification) {
      is ScheduledOrderNotification.CancelScheduleOrder -> {
        handleCancelNotification()
      }
      is ScheduledOrderNotification.NewScheduleOrder -> {
        handleNewScheduleOrderNotification(ScheduleOrderWorkFlow.JalmeLorTabs.OrderTabKind.Open)
      }
      is ScheduledOrderNotification.SOAcceptedByOwner -> {
        handleNewScheduleOrderNotification(ScheduleOrderWorkFlow.JalmeLorTabs.OrderTabKind.Accepted)
      }
    }
    analytics.source = "Notification"
    analytics.recordScheduleOrderNotificationReceived(notification.notificationType)
  }

  /**
   * Without both order details and a sent timestamp, only the Open tab is shown. Otherwise the
   * stored cart id is compared with the order's id. If they differ, the Accepted tab, the
   * go-to-trip sheet and a ring follow. If they are equal, the order is accepted at once as a
   * first attempt, with isForRetry false.
   */
  private suspend fun handleNonNotificationSource(orderDetails: OrderDetails?, sentTs: Long?) {
    if (orderDetails == null || sentTs == null) {
      launch {
        dispatchWorkFlow(
          ScheduleOrderWorkFlow.JalmeLorTabs(
            ScheduleOrderWorkFlow.JalmeLorTabs.OrderTabKind.Open,
          ),
        )
      }
    } else {
      val soId = scheduleOrderCartReader.getScheduleOrderId()
      if (soId != orderDetails.order.id) {
        launch {
          dispatchWorkFlow(
            ScheduleOrderWorkFlow.JalmeLorTabs(
              ScheduleOrderWorkFlow.JalmeLorTabs.OrderTabKind.Accepted,
            ),
          )
        }
        launch {
          // Each mapping waits on scheduleOrderOf, so this coroutine suspends until the repo lists
          // the order. The mapping is done once for the log and again for the sheet.
          val id = mapper(scheduleOrderOf(orderDetails)).scheduleOrderId
          logger.info(
            null,
            emptyMap(),
            { "Getting SO id after mapping the order details : $id" },
            "JalmeLorContainer",
          )
          dispatchWorkFlow(
            ScheduleOrderWorkFlow.GoToTripBottomSheet(
              mapper(scheduleOrderOf(orderDetails)),
            ),
          )
        }
        // Starts without waiting for the two launched coroutines above.
        ringer.start(Priority.SCHEDULE_ORDER)
      } else {
        callAcceptTripActual(orderDetails, sentTs, false)
      }
    }
  }

  /**
   * The tray entry of the order's schedule order, once the repo's list holds it: OrderDetails
   * alone carries neither the fare nor the tray's address model.
   */
  private suspend fun scheduleOrderOf(orderDetails: OrderDetails): ScheduleOrder {
    // The id may be null. first suspends until some emitted list holds a matching entry, and
    // throws NoSuchElementException if the flow completes without one.
    val scheduleOrderId = orderDetails.scheduleOrderDetails?.scheduleOrderId
    return scheduleOrderRepo.orders.first { (_, orders) -> orders.any { it.orderId == scheduleOrderId } }
      .second.first { it.orderId == scheduleOrderId }
  }

  /**
   * Not a suspend function: each branch only builds dependencies, and the router calls are
   * launched. The tab branch reads the launch params rather than the workflow. So every tab
   * dispatch in a container opened from a cancel notification with a message also shows the
   * cancelled popup and records its view.
   */
  private fun dispatchWorkFlow(workFlow: ScheduleOrderWorkFlow) {
    when (workFlow) {
      is ScheduleOrderWorkFlow.GoToTripBottomSheet -> attachGoToTripBottomSheet(workFlow)
      is ScheduleOrderWorkFlow.AcceptBottomSheet -> attachAcceptOrderBottomSheet(workFlow)
      is ScheduleOrderWorkFlow.JalmeLorTabs -> {
        attachAlveMex(workFlow.currentTab)
        val notification =
          (dependency.params.source as?
            JalmeLorSource.Notification)?.notification
        val message = (notification as? ScheduledOrderNotification.CancelScheduleOrder)?.message
        if (message != null) {
          attachOrderCancelledPopup(message)
          analytics.recordScheduleOrderCancelledPopupViewed()
        }
      }
    }
  }

  /**
   * A null chat info is skipped. A failed save is recorded and logged but not rethrown, so the
   * granted path still detaches and shows the order.
   */
  private suspend fun saveChatInfo(orderId: String, chatInfoAM: ChatInfoAM?) {
    if (chatInfoAM == null) return
    try {
      logger.info(message = { "Saving Chat Info" }, tag = "JalmeLorContainerInteractor")
      chatInfoRepo.save(
        orderId,
        chatInfoAM.toDM(),
      )
    } catch (ex: Exception) {
      RecordingExceptionHandler.invoke(ex)
      logger.error(
        ex,
        message = { "Error occurred while saving chat info" },
        tag = "JalmeLorContainerInteractor",
      )
    }
  }

  /**
   * Stores the crn on the IO dispatcher without waiting for the write. A null value is stored as
   * empty.
   */
  private fun handleGeneratedCrn(orderCrn: String?) {
    launch(ioDispatcher) { setScheduleOrderId.invoke(orderCrn.orEmpty()) }
  }

  /**
   * The listener is bound to the order carried by the workflow, so later callbacks use that order.
   * This covers the missed-order popup and the splash screen. The attach is launched, so the
   * method returns first.
   */
  private fun attachAcceptOrderBottomSheet(workFlow: ScheduleOrderWorkFlow.AcceptBottomSheet) {
    val params = GalbeLioParams(
      workFlow,
      analytics,
      dependency.params.flowName,
      acceptedScheduleOrderRepo,
    )
    val listener = AcceptOrderBottomSheetListener(workFlow.order)
    val actionDependency = GalbeLioDependency(
      listener = listener,
      params = params,
    )
    launch {
      router.attachAcceptBottomSheet(actionDependency)
    }
  }

  /**
   * Builds the same GalbeLio params and listener as the accept sheet. Only the router call
   * differs, and the schedule-order id is logged here.
   */
  private fun attachGoToTripBottomSheet(workFlow: ScheduleOrderWorkFlow.GoToTripBottomSheet) {
    val params = GalbeLioParams(
      workFlow,
      analytics,
      dependency.params.flowName,
      acceptedScheduleOrderRepo,
    )
    val listener = AcceptOrderBottomSheetListener(workFlow.order)
    val actionDependency = GalbeLioDependency(
      listener = listener,
      params = params,
    )
    val scheduleOrderId = workFlow.order.scheduleOrderId
    logger.info(
      null,
      emptyMap(),
      { "SO id while attaching GoToTripBottomSheet : $scheduleOrderId" },
      "JalmeLorContainer",
    )
    launch {
      router.attachGoToTripBottomSheet(actionDependency)
    }
  }

  private fun attachMissedOrderPopup(order: TrimmedOrderDetails, errorMessage: String) {
    // Reported as an expired order under the sequential strategy, with no analytics. Only the
    // server message and the order's fare are shown.
    val missedOrderParams = NorvoLioParams(
      allocationStrategy = Order.AllocationStrategy.sequential,
      type = NorvoLioType.ExpiredOrder(errorMessage, null, order.fare),
      ixdaTiaAnalytics = null,
      flowName = dependency.params.flowName,
    )
    val listener = MissedOrderListener()
    val actionDependency = NorvoLioDependency(
      listener = listener,
      params = missedOrderParams,
    )
    launch {
      router.attachNorvoLioPopup(actionDependency)
    }
  }

  /**
   * The title comes from the string resources and the body from the notification's message. The
   * listener only detaches the popup.
   */
  private fun attachOrderCancelledPopup(message: String) {
    val orderCancelledPopupParams = CancellationNotificationBottomSheetParams(
      strings.scheduleOrderCancelledTitle,
      message,
      null,
      dependency.params.flowName,
    )

    val listener = CancelledPopupListener()
    val actionDependency = CancellationNotificationBottomSheetDependency(
      listener = listener,
      params = orderCancelledPopupParams,
    )
    launch {
      router.attachOrderCancelledPopup(actionDependency)
    }
  }

  /**
   * skipGtp is false when reached from onGoToOlcFlow and true from onCrnGeneratedWhenGtpSkip. The
   * address shown is the order's source address.
   */
  private fun attachSplashScreen(order: TrimmedOrderDetails, skipGtp: Boolean) {
    val params = GalnoVoScreenParams(
      orderId = order.scheduleOrderId,
      address = order.orderAddressDetails.sourceAddress.place.address,
      flowName = dependency.params.flowName,
      skipGtp = skipGtp,
    )
    val listener = SplashScreenListener(order)
    val actionDependency = GalnoVoScreenDependency(
      listener = listener,
      params = params,
    )
    launch { router.attachSplashScreen(actionDependency) }
  }

  /**
   * Called for tab dispatches, for refreshes after a sheet or splash closes, and after an order is
   * accepted. Each call builds a fresh listener and launches a new attach.
   */
  internal fun attachAlveMex(
    currentTab: ScheduleOrderWorkFlow.JalmeLorTabs.OrderTabKind,
  ) {
    val params = AlveMexParams(
      scheduleOrderRepo = scheduleOrderRepo,
      scheduleOrderAnalytics = analytics,
      currentTab = currentTab,
      flowName = dependency.params.flowName,
    )
    val listener = AlveMexListenerImpl()
    val actionDependency = AlveMexDependency(
      listener = listener,
      params = params,
    )
    launch { router.attachAlveMex(actionDependency) }
  }

  /**
   * The request carries the order id, the notification's sent timestamp and a Finger touch type.
   * With developer options on, no request is sent and nothing else happens. A null response also
   * ends the call without detaching. A failed call is logged, recorded and then ends the
   * container.
   */
  private suspend fun callAcceptTripActual(
    orderDetails: OrderDetails,
    sentTs: Long,
    isForRetry: Boolean,
  ) {
    val acceptRequest = AcceptOrderRequest(
      newOrderNotificationSentTs = sentTs,
      touchType = TouchType.Finger,
      orderId = orderDetails.order.id,
    )
    if (doDeveloperCheck()) {
      return
    }
    // Only the API call is guarded; failures while handling the response propagate.
    runCatching { acceptOrderService.acceptTrip(acceptRequest) }
      .onSuccess { response -> response?.let { handleAcceptOrderSuccess(orderDetails, it, sentTs, isForRetry) } }
      .onFailure { ex ->
        logger.info(
          message = {
            "Accept Trip API Failed in JalmeLorNavController with ${ex.message
                ?: ex.cause?.message}"
          },
          tag = "JalmeLorContainerInteractor",
        )
        logger.error(
          ex,
          message = { "Error occurred while accepting the schedule order" },
          tag = "JalmeLorContainerInteractor",
        )
        RecordingExceptionHandler.invoke(ex)
        detachActual()
      }
  }

  /**
   * Worked case: a first call is not granted, so the request is retried with isForRetry true. If
   * that is also not granted, the Accepted tab opens and the container stays attached. On a grant,
   * the chat info is saved, the container detaches, the order is shown and marked as showing, and
   * the cart is cleared again.
   */
  private suspend fun handleAcceptOrderSuccess(
    orderDetails: OrderDetails,
    response: AcceptOrderResponse,
    sentTs: Long,
    isForRetry: Boolean,
  ) {
    if (!response.orderGranted) {
      logger.info(message = { "Order has not been granted" }, tag = "JalmeLorContainerInteractor")
      if (isForRetry) {
        dispatchWorkFlow(
          ScheduleOrderWorkFlow.JalmeLorTabs(
            ScheduleOrderWorkFlow.JalmeLorTabs.OrderTabKind.Accepted,
          ),
        )
      } else {
        callAcceptTripActual(orderDetails, sentTs, true)
      }
    } else {
      logger.info(message = { "Order has been granted" }, tag = "JalmeLorContainerInteractor")
      saveChatInfo(orderId = orderDetails.order.id, chatInfoAM = response.chatInfoAM)
      detachActual()
      dependency.listener.showOrder(orderDetails)
      platformDependency.setOrderShowing()
      // coroutineScope suspends until this IO clear finishes. The clear launched by detachActual
      // above is not awaited.
      coroutineScope { launch(ioDispatcher) { clearScheduleOrderCartStorage.invoke() } }
    }
  }

  /**
   * Only the coordinates are set; the other two navigation fields are left null.
   */
  internal fun createNavigationModel(lat: Double, lng: Double): NavigationMetaData {
    val location = Location(latitude = lat, longitude = lng)
    return NavigationMetaData(location, null, null)
  }

  /**
   * A disabled tray detaches the container before the source is examined. Nothing else is attached
   * in that case.
   */
  private inner class TrayInitHandler {
    suspend fun invoke() {
      val isTrayEnabled = scheduleOrderCartReader.isScheduleOrderEnabled()
      if (!isTrayEnabled) {
        logger.info(message = { "Schedule order tray is not enabled" }, tag = "JalmeLorContainerInteractor")
        detachActual()
        return
      }

      when (val source = dependency.params.source) {
        is JalmeLorSource.Notification -> handleNotification(source.notification)
        is JalmeLorSource.Other -> handleNonNotificationSource(source.orderDetails, source.sentTs)
      }
    }
  }

  /**
   * super runs first, then tray init is launched, so this method returns before any child screen
   * is attached.
   */
  override fun didBecomeActive() {
    super.didBecomeActive()

    launch {
      TrayInitHandler().invoke()
    }
  }

  /**
   * Order details are fetched again here rather than taken from the sheet. The sent timestamp
   * comes from a non-notification source, or else from klock's current time. Missing details are
   * only logged: no detach and no retry.
   */
  private fun callAcceptTrip() {
    launch {
      val orderDetails = getOrderDetails()
      val sentTs = (dependency.params.source as? JalmeLorSource.Other)?.sentTs
      if (orderDetails != null) {
        callAcceptTripActual(orderDetails, sentTs ?: DateTime.nowUnixLong(), false)
      } else {
        logger.error(
          message = { "Error occurred accepting schedule order" },
          tag = "JalmeLorContainerInteractor",
        )
      }
    }
  }

  /**
   * onSuccess stores the generated crn. onDismiss detaches the splash and reopens the Accepted tab
   * when asked to refresh. It also stores an empty crn, because null becomes empty in
   * handleGeneratedCrn.
   */
  inner class SplashScreenListener(
    private val order: TrimmedOrderDetails,
  ) : GalnoVoScreenListener {
    override fun onSuccess(orderCrn: String) {
      handleGeneratedCrn(orderCrn)
    }

    override fun onDismiss(doRefresh: Boolean) {
      launch {
        router.detachSplashScreen()
        if (doRefresh) {
          attachAlveMex(ScheduleOrderWorkFlow.JalmeLorTabs.OrderTabKind.Accepted)
        }
      }
      handleGeneratedCrn(null)
    }
  }

  inner class MissedOrderListener : NorvoLioListener {
    override fun onDismiss() {
      launch {
        router.detachNorvoLioPopup()
      }
    }
  }

  /**
   * Callbacks of the accept and go-to-trip sheets. Each one acts on the order this listener was
   * built with.
   */
  inner class AcceptOrderBottomSheetListener(
    private val order: TrimmedOrderDetails,
  ) : GalbeLioListener {
    override fun onOrderAccepted() {
      attachAlveMex(
        currentTab = ScheduleOrderWorkFlow.JalmeLorTabs.OrderTabKind.Accepted,
      )
    }

    override fun onNavigate(lat: Double, lng: Double) {
      launch {
        navigationLauncher.navigate(createNavigationModel(lat, lng))
      }
    }

    override fun onNorvoLio(response: AcceptScheduleOrderErrorResponse) {
      attachMissedOrderPopup(order, response.message)
    }

    /**
     * Starts the accept path, which fetches its own order details and timestamp.
     */
    override fun onAcceptOrder(crn: String) {
      callAcceptTrip()
    }

    override fun onGoToOlcFlow() {
      attachSplashScreen(order, false)
    }

    /**
     * The crn is stored before the splash screen is attached with GTP skipped.
     */
    override fun onCrnGeneratedWhenGtpSkip(crn: String?) {
      handleGeneratedCrn(crn)
      attachSplashScreen(order, true)
    }

    override fun onCallCustomer(number: String) {
      launch {
        callPhone(number)
      }
    }

    /**
     * The sheet is detached before the Open tab is reattached, and only when a refresh is
     * requested.
     */
    override fun detach(doRefresh: Boolean) {
      launch {
        router.detachBottomSheet()
        if (doRefresh) {
          attachAlveMex(ScheduleOrderWorkFlow.JalmeLorTabs.OrderTabKind.Open)
        }
      }
    }
  }

  /**
   * A tile in the Open tab opens the accept sheet, and one in the Accepted tab opens the
   * go-to-trip sheet. Both go through the mapper. A detach request ends the whole container
   * through detachActual.
   */
  private inner class AlveMexListenerImpl : AlveMexListener {
    override fun onOrderTileTapped(
      scheduleOrder: ScheduleOrder,
      currentTab: ScheduleOrderWorkFlow.JalmeLorTabs.OrderTabKind,
    ) {
      when (currentTab) {
        ScheduleOrderWorkFlow.JalmeLorTabs.OrderTabKind.Open -> {
          dispatchWorkFlow(ScheduleOrderWorkFlow.AcceptBottomSheet(mapper(scheduleOrder)))
        }
        ScheduleOrderWorkFlow.JalmeLorTabs.OrderTabKind.Accepted -> {
          dispatchWorkFlow(ScheduleOrderWorkFlow.GoToTripBottomSheet(mapper(scheduleOrder)))
        }
      }
    }

    override fun detach() {
      detachActual()
    }
  }

  inner class CancelledPopupListener : CancellationNotificationBottomSheetListener {
    /**
     * Although this function suspends, the detach runs in a newly launched coroutine, so the click
     * returns before the popup is gone.
     */
    override suspend fun onCTAClick() {
      launch {
        router.detachOrderCancelledPopup()
      }
    }
  }
}
