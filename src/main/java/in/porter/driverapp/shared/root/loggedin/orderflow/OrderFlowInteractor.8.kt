package `in`.porter.driverapp.shared.root.loggedin.orderflow

import analytics3.AppConfigProvider
import app.ralbetor.CalnoRioSource
import app.renteria.RenteRiaParams
import app.renteria.RenteRiaParamsBuilder
import app.orderflow.OrderFlowListener
import app.orderflow.OrderFlowParams
import app.orderflow.listeners.CalnoRioListenerImpl
import app.orderflow.listeners.CalnoRioListenerV2Impl
import app.orderflow.usecase.CanStartTripUseCase
import app.orderflow.usecase.EndTripUseCase
import app.orderflow.usecase.StartTripUseCase
import app.session2.ChatInfoRepo
import app.tripdetails.TripDetailsParams
import app.ui2.UiActions
import app.ui6.FullScreenLoader
import cancellation.container.CancellationContainerListener
import pritarel.CalnoRioV2Params
import coroutine2.InteractorCoroutineExceptionHandler
import customersupport2.CustomerSupportListener
import customersupport2.CustomerSupportParams
import `in`.porter.driverapp.shared.entities.appconfig.TaxTrainingInfoScreens
import `in`.porter.driverapp.shared.root.loggedin.orderflow.calnorio.CalnoRioParams
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ArrivedAtPointRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.StartTripRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.StartTripResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowStateReducer
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logger.android.LoggerProvider
import orderflow.presentation.OrderFlowVM
import orderflow.presentation.TripDetailsDrawerView
import orders.notification.OrderNotificationSource

class OrderFlowInteractor(
  private val coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  private val orderStateUpdater: OrderFlowStateReducer,
  private val drawerController: TripDetailsDrawerView,
  private val flowConfig: OrderFlowParams,
  private val listener: OrderFlowListener,
  private val endTripUseCase: EndTripUseCase,
  private val canStartTripUseCase: CanStartTripUseCase,
  private val toaster: UiActions,
  private val mideTiaHandler: MideTiaHandler,
  private val loader: FullScreenLoader,
  private val notificationStreams: OrderNotificationSource,
  private val chatInfoRepo: ChatInfoRepo,
  private val strings: OrderFlowStrings,
  private val appConfigProvider: AppConfigProvider,
) : BaseStateVMInteractorV2<OrderFlowParams, OrderFlowState, OrderFlowVM>() {


  companion object : LoggerProvider


  // Emits whenever the waypoint drawer has to be refreshed
  private val refreshAfterScopeChange = MutableSharedFlow<Unit>()


  inner class CancelOrderCollector {
    suspend operator fun invoke() =
      collectSafeForeground(
        source = notificationStreams.cancelOrderNotificationStream,
        onEmit = { handleCancelOrderNotification(it) },
      )
  }


  private inner class CancellationListener : CancellationContainerListener {

    /**
     * The callback is not suspending, so the post-cancellation work runs in a new coroutine.
     */
    override fun onComplete(isMideTia: Boolean) {
      launch {
        doActionAfterCancellationSuccess(isMideTia)
      }
    }

    override fun onDismiss() = dismissCancellationFlow()

    /**
     * A failure is handled exactly like a dismissal; the exception is not surfaced here.
     */
    override fun onCancellationFailure(ex: Exception) =
      dismissCancellationFlow()
  }


  /**
   * This stream is collected in the background, unlike the notification collectors, which collect
   * in the foreground.
   */
  inner class MideTiaAcceptedCollector {
    suspend operator fun invoke() =
      collectSafeBackground(
        source = flowConfig.mideTiaAcceptedStream,
        onEmit = { mideTiaHandler.mideTiaAccepted() },
      )
  }


  inner class OrderFlowCustomerSupportListener : CustomerSupportListener {
    override fun onCustomerSupportTap() {
      analytics.trackHamburgerMenuClicked()
      // Router attachment runs on Main. This path disables drawer swipe after attaching, while
      // attachCustomerSupportDrawer enables it.
      launch(context = Dispatchers.Main) {
        router.attachCustomerSupport(
          customerSupportParams = buildCustomerSupportParams(),
          listener = OrderFlowCustomerSupportListener(),
        )
        disableDrawerSwipe()
      }
    }
  }


  inner class EndTripNotificationCollector {
    suspend operator fun invoke() =
      collectSafeForeground(
        source = notificationStreams.endTripNotificationStream,
        onEmit = { handleEndTripNotification(it) },
      )
  }


  inner class FareUpdateCollector {
    suspend operator fun invoke() =
      collectSafeForeground(
        source = notificationStreams.fareUpdateNotificationStream,
        onEmit = { handleFareUpdateNotification(it) },
      )
  }

  private fun buildCalnoRioListener(
    order: Order,
    waypoint: EvbeNia,
  ): CalnoRioListenerImpl = CalnoRioListenerImpl(
    context = this,
    toaster = toaster,
    startTrip = { startTripWithOtp(it, order, waypoint) },
    strings = strings,
  )

  /**
   * Despite the OTP naming, a successful V2 collection ends the trip at this waypoint.
   */
  private fun buildCalnoRioListenerV2(
    order: Order,
    waypoint: EvbeNia,
  ): CalnoRioListenerV2Impl = CalnoRioListenerV2Impl(
    context = this,
    onSuccess = { callEndTrip(order, waypoint) },
  )

  private fun mapStartTripFailure(
    result: StartTripUseCase.StartTripResult.Error.OtpNotProvided,
  ): CalnoRioParams {
    // Exhaustive over FailureReason. A wrong OTP carries the previous entry and the server message
    // so the OTP screen can show them; a first request starts clean.
    val reason = when (result.failureReason) {
      StartTripResponse.FailureReason.REQUIRE_OTP -> CalnoRioParams.Reason.Initial
      StartTripResponse.FailureReason.WRONG_OTP -> CalnoRioParams.Reason.WrongOtpReason(
        otp = result.prevOtp,
        errorMessage = result.message,
      )
    }
    return CalnoRioParams(
      reason = reason,
      flowName = getFlowName(),
    )
  }

  /**
   * Each slice of state is mapped and deduplicated on its own, so the end-trip screen only sees a
   * value when that slice changes.
   */
  private fun buildTripEndParams(order: Order, waypoint: EvbeNia) = CalnoRioV2Params(
    otpSource = CalnoRioSource.EndTrip,
    order = order,
    waypoint = waypoint,
    waypointStateStream = getStateStream().map { it.waypointState }.distinctUntilChanged(),
    orderStateStream = getStateStream().map { it.order }.distinctUntilChanged(),
    fareStateStream = getStateStream().map { it.fareState }.distinctUntilChanged(),
    isInAppTicketingSupported = flowConfig.inAppTicketingEnabled,
    mideTiaAcceptedStream = flowConfig.mideTiaAcceptedStream,
    customerSupportStream = flowConfig.customerSupportStream,
    flowName = getFlowName(),
  )

  private fun buildCustomerSupportParams() = CustomerSupportParams(
    notificationStreams = notificationStreams,
    flowName = getFlowName(),
  )


  private fun buildVicinityErrorParams(
    vicinityInfo: OrderFlowState.OrderState.VicinityState.VicinityInfo,
    type: ArrivedAtPointRequest.PointType,
    distanceFromCustomerGivenPoint: Double,
  ): RenteRiaParams {
    // Extra params attached to the error sheet, e.g. a DROP point 152.5 away gives type "DROP" and
    // distance_from_point "152.5".
    val uniqueUserParams = mapOf(
      "type" to type.name,
      "distance_from_point" to distanceFromCustomerGivenPoint.toString(),
    )
    return when (type) {
      ArrivedAtPointRequest.PointType.PICKUP -> RenteRiaParamsBuilder.buildRenteRiaParams(
        serverError = vicinityInfo.vicinityPickupWarning,
        uniqueUserParams = uniqueUserParams,
        flowName = getFlowName(),
      )
      ArrivedAtPointRequest.PointType.DROP -> RenteRiaParamsBuilder.buildRenteRiaParams(
        serverError = vicinityInfo.vicinityDropWarning,
        uniqueUserParams = uniqueUserParams,
        flowName = getFlowName(),
      )
      // A mid-route waypoint must carry its own vicinity warning, so a null value throws
      // IllegalStateException here. Pickup and drop pass their warnings through unchecked.
      ArrivedAtPointRequest.PointType.WAYPOINT -> RenteRiaParamsBuilder.buildRenteRiaParams(
        serverError = vicinityInfo.vicinityMidWaypointWarning
          ?: throw IllegalStateException("vicinityMidWaypointWarning should be present"),
        uniqueUserParams = uniqueUserParams,
        flowName = getFlowName(),
      )
    }
  }

  /**
   * The drawer streams follow the same rule as the end-trip params, plus the shared refresh stream
   * that clearObmeVex emits on.
   */
  private fun buildWaypointDrawerParams(
    order: Order,
    waypoint: EvbeNia,
  ) = TripDetailsParams(
    order = order,
    waypoint = waypoint,
    waypointStateStream = getStateStream().map { it.waypointState }.distinctUntilChanged(),
    orderStateStream = getStateStream().map { it.order }.distinctUntilChanged(),
    fareStateStream = getStateStream().map { it.fareState }.distinctUntilChanged(),
    isInAppTicketingSupported = flowConfig.inAppTicketingEnabled,
    isChatSupported = chatInfoRepo.get(order.id)?.supported ?: false,
    isCancellable = order.isCancellable(),
    mideTiaAcceptedStream = flowConfig.mideTiaAcceptedStream,
    refreshWaypointDrawerStream = refreshAfterScopeChange,
    showTaxTrainingInfo = appConfigProvider
      .appConfig
      .screensShowingTaxTrainingInfo.contains(TaxTrainingInfoScreens.WAYPOINT_DRAWER),
    customerSupportStream = flowConfig.customerSupportStream,
    flowName = getFlowName(),
  )

  /**
   * This only records the request in state through the reducer; nothing is sent from here.
   */
  private suspend fun submitStartTripOtp(order: Order, otp: String) {
    val request = StartTripRequest(
      orderId = order.id,
      otp = otp,
    )
    orderStateUpdater.updateStartTripRequest(request)
  }


  suspend fun attachCustomerSupportDrawer() {
    router.attachCustomerSupport(
      customerSupportParams = buildCustomerSupportParams(),
      listener = OrderFlowCustomerSupportListener(),
    )
    enableDrawerSwipe()
  }

  suspend fun backClickOnTripDetails() {
    // The drawer is closed on Main whatever dispatcher the caller runs on.
    withContext(Dispatchers.Main) {
      drawerController.closeTripDetailsDrawer()
    }
  }

  suspend fun clearObmeVex() {
    // The refresh is emitted before the order is touched. With no replay or buffer, emit waits for
    // current subscribers and is dropped when there are none.
    refreshAfterScopeChange.emit(Unit)
    // The state is only rewritten when there is chained info to clear, but the handler below is
    // told of the cancellation in every case.
    if (currState.order.mideTiaInfo != null) {
      orderStateUpdater.updateOrder(currState.order.copy(mideTiaInfo = null))
    }
    mideTiaHandler.mideTiaCancelled()
  }
}
