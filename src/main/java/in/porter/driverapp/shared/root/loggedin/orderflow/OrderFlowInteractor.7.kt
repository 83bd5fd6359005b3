package `in`.porter.driverapp.shared.root.loggedin.orderflow

import alertdialog.AlertDialogShower
import app.renteria.RenteRiaDependency
import app.orderflow.OrderFlowListener
import app.orderflow.OrderFlowParams
import app.orderflow.usecase.StartTripUseCase
import app.ui6.FullScreenLoader
import app.userprefs.UserPrefsWrapper
import cancellation.container.CancellationContainerDependency
import cancellation.container.CancellationContainerListener
import cancellation.container.CancellationContainerParams
import coroutine2.InteractorCoroutineExceptionHandler
import driver.trip.TripAction
import language.LocaleManager
import logger.android.LoggerProvider
import `in`.porter.driverapp.shared.location.Location
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ArrivedAtPointRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowStateReducer
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import orderflow.data.DestinationDetailsRepository
import orderflow.destination.DestinationDetails
import orderflow.destination.WaypointState
import orderflow.presentation.OrderFlowVM
import orderflow.presentation.TripDetailsDrawerView
import ixdetra.IxdeTraParams
import renlatec.RenlaTecDependency
import renlatec.RenlaTecListener
import renlatec.RenlaTecParams

class OrderFlowInteractor(
  internal val exceptionHandler: InteractorCoroutineExceptionHandler,
  internal val reducer: OrderFlowStateReducer,
  internal val drawerController: TripDetailsDrawerView,
  private val listener: OrderFlowListener,
  private val alertDialog: AlertDialogShower,
  internal val loader: FullScreenLoader,
  internal val userPrefs: UserPrefsWrapper,
  private val destinationRepository: DestinationDetailsRepository,
  private val localeProvider: LocaleManager,
  private val startTripUseCase: StartTripUseCase,
) : BaseStateVMInteractorV2<OrderFlowParams, OrderFlowState, OrderFlowVM>() {

  inner class CancelOrderCollector : suspend () -> Unit {
    override suspend fun invoke() = collectSafeForeground(
      stream = notificationStreams.cancelOrderNotificationStream,
      coroutine = CancelOrderNotificationHandlerCoroutine(interactor = this@OrderFlowInteractor)
    )
  }

  internal inner class CancellationListener : CancellationContainerListener {
    /**
     * Dismissal and failure end the cancellation flow the same way; the exception is not used
     * here.
     */
    override fun onDismiss() = dismissCancellationFlow()
    override fun onCancellationFailure(ex: Exception) = dismissCancellationFlow()

    /**
     * The callback does not suspend, so the completion work, which depends on whether the order
     * was chained, runs in a launched coroutine.
     */
    override fun onComplete(isMideTia: Boolean) {
      launch(
          block = CancellationContainerCompleteCoroutine(
              isCancellationMideTia = isMideTia,
              interactor = this@OrderFlowInteractor
          )
      )
    }
  }

  inner class MideTiaAcceptedCollector : suspend () -> Unit {
    /**
     * Unlike the notification collectors, this stream is collected with the background variant.
     */
    override suspend fun invoke() = collectSafeBackground(
        stream = flowConfig.mideTiaAcceptedStream,
        coroutine = MideTiaAcceptedCoroutine(interactor = this@OrderFlowInteractor)
    )
  }

  companion object : LoggerProvider

  inner class EndTripNotificationCollector : suspend () -> Unit {
    override suspend fun invoke() = collectSafeForeground(
        stream = notificationStreams.endTripNotificationStream,
        coroutine = EndTripNotificationCoroutine(interactor = this@OrderFlowInteractor)
    )
  }

  inner class FareUpdateCollector : suspend () -> Unit {
    override suspend fun invoke() = collectSafeForeground(
        stream = notificationStreams.fareUpdateNotificationStream,
        coroutine = FareUpdateNotifier(interactor = this@OrderFlowInteractor)
    )
  }

  private suspend fun startTripWithOtp(otp: String, order: Order, waypoint: EvbeNia) {
    // The loader stays up only while the start-trip call runs, so the result is handled after the
    // loader is gone.
    val result = loader.showWhile {
      // True only when the vicinity info is the V2 variant and it carries a free waiting time;
      // every other variant, including a disabled vicinity, counts as not available.
      val isFreeWaitingTimeAvailable =
        currState.vicinityInfo is OrderFlowState.OrderState.ArrivedAtPointVicinityInfo.VicinityEnabled.VicinityInfoV2
            && (currState.vicinityInfo as OrderFlowState.OrderState.ArrivedAtPointVicinityInfo.VicinityEnabled.VicinityInfoV2)
                .freeWaitingTimeSeconds != null
      startTripUseCase(
          isFreeWaitingTimeAvailable = isFreeWaitingTimeAvailable,
          order = order,
          otp = otp
      )
    }
    // The OTP is passed on with the result, so that handling can use the same OTP that was sent.
    handleStartTripResult(result, order, waypoint, otp)
  }


  private suspend fun updateDestinationDetails(
    orderId: String,
    waypointIdx: Int,
    waypointSt: WaypointState,
  ) {
    destinationRepository.updateDestinationDetails(
        DestinationDetails(
            orderId = orderId,
            waypointIdx = waypointIdx,
            waypointState = waypointSt
        )
    )
  }

  internal suspend fun attachCancellation(
    orderId: String,
    pickupLocation: Location,
    fareAmount: String,
    isMideTia: Boolean,
  ) {
    val params = CancellationContainerParams(
        orderId = orderId,
        isMideTia = isMideTia,
        pickupLocation = pickupLocation,
        fareAmount = fareAmount,
        flowName = flowName
    )
    // Each attach gets a new listener, so callbacks come back to this interactor's current state.
    router.attachCancellationV2(
        dependency = CancellationContainerDependency(
            listener = CancellationListener(),
            params = params
        )
    )
  }

  private suspend fun attachCalnoRio(
    order: Order,
    waypoint: EvbeNia,
    result: StartTripUseCase.StartTripResult.Error.OtpNotProvided
  ) {
    val mappedParams = mapStartTripFailure(result)
    val calnoRioListener = buildCalnoRioListener(order, waypoint)
    router.attachCalnoRio(calnoRioParams = mappedParams, calnoRioListener)
    // The drawer swipe is turned off only after the OTP screen has been attached.
    disableDrawerSwipe()
  }

  private suspend fun attachCalnoRioV2(order: Order, waypoint: EvbeNia) {
    val params = buildTripEndParams(order, waypoint)
    val listener = buildCalnoRioListenerV2(order, waypoint)
    router.attachCalnoRioV2(calnoRioParams = params, listener)
    // Same ordering as the first OTP flow: attach, then turn off the drawer swipe.
    disableDrawerSwipe()
  }

  private suspend fun attachIxdeTra(order: Order, waypoint: EvbeNia) {
    // The locale is read when the nudge is attached, so the nudge uses whatever app locale is set
    // at that moment.
    val currentLocale: Locale = localeProvider.getAppLocaleSuspended()
    router.attachIxdeTra(
        params = IxdeTraParams(
            orderId = order.id,
            currentLocale = currentLocale,
            flowName = flowName
        ),
        listener = IxdeTraListenerImpl(order, waypoint)
    )
  }

  internal suspend fun attachTwoWZalriRo(order: Order, waypoint: EvbeNia) {
    router.attachTwoWZalriRoHome(
        dependency = RenlaTecDependency(
            twoWMerchHomeParams = RenlaTecParams(
                tripAction = TripAction.START_TRIP,
                flowName = flowName
            ),
            listener = TwoWZalriRoCallback(
                order = order,
                waypoint = waypoint
            )
        )
    )
  }

  /**
   * The completion coroutine is handed this callback itself, so the order and waypoint kept here
   * are what it works on.
   */
  internal inner class TwoWZalriRoCallback(
    val order: Order,
    val waypoint: EvbeNia,
  ) : RenlaTecListener {
    override fun onComplete() {
      launch(
          block = PribeTecCompleteCoroutine(
              interactor = this@OrderFlowInteractor,
              auditCallback = this,
          )
      )
    }
  }

  private fun showVicinityWarningSheet(
    order: Order,
    orderState: OrderFlowState.OrderState,
    type: ArrivedAtPointRequest.PointType,
    distanceFromCustomerGivenPoint: Double,
    waypointIndex: Int?,
  ) {
    val vicinity = currState.vicinityInfo
    // A warning sheet is shown only when vicinity is enabled; in every other case this method does
    // nothing.
    if (vicinity is OrderFlowState.OrderState.ArrivedAtPointVicinityInfo.VicinityEnabled) {
      val dependency = RenteRiaDependency(
          listener = ArrivedAtPointPromptListener(order, orderState, type, waypointIndex),
          renteRiaParams = buildVicinityErrorParams(
              vicinityInfo = vicinity,
              type = type,
              distanceFromCustomerGivenPoint = distanceFromCustomerGivenPoint
          )
      )
      // This method does not suspend, so the router attach runs in a launched coroutine and the
      // method returns before the sheet is attached.
      launch {
        router.attachRenteRia(dependency)
      }
    }
  }
}
