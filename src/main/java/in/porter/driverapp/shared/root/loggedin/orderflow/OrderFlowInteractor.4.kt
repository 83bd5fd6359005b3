package `in`.porter.driverapp.shared.root.loggedin.orderflow

import app.location7.LocationRepo
import app.orderflow.OrderFlowEventTracker
import app.orderflow.OrderFlowParams
import app.orderflow.usecase.ArrivedAtPointUseCase
import app.orderflow.usecase.EndTripConfirmDialog
import app.orderflow.usecase.FetchUpdatedOrderDetails
import app.orderflow.usecase.OrderStateSource
import app.uiactions.ToastDuration
import app.ui2.UiActions
import app.ui6.FullScreenLoader
import analytics14.AnalyticsTracker
import cancellation.container.CancellationContainerListener
import customersupport2.CustomerSupportListener
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ArrivedAtPointRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.isZallaTraRequired
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowStateReducer
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import orders.notification.OrderNotificationSource
import orderflow.presentation.OrderFlowVM
import orderflow.waypoints.getNextWaypoint

internal class OrderFlowInteractor constructor(
  vm: OrderFlowVM,
  private val flowConfig: OrderFlowParams,
  private val fetchUpdatedOrderDetails: FetchUpdatedOrderDetails,
  private val orderStateUpdater: OrderFlowStateReducer,
  private val fetchCustomerProfileNumberUseCase: FetchCustomerProfileNumber,
  private val fetchCurrentEvbeNiaUseCase: FetchCurrentEvbeNia,
  private val suppressEmergencyUseCase: SuppressEmergencyUseCase,
  private val simulationModeDataSource: SimulationModeDataSource,
  private val vicinityUseCase: VicinityUseCase,
  private val arrivedAtPointUseCase: ArrivedAtPointUseCase,
  private val loader: FullScreenLoader,
  private val toaster: UiActions,
  private val flowType: OrderFlowOutputType,
  private val endTripUseCase: EndTripUseCase,
  private val routePublisher: RoutePublisher,
  private val waypointRepo: WaypointRepo,
  private val sheetStateChange: OrderFlowSheetStateChange,
  private val bodToEodConverter: BodToEodConverter,
  private val uploadMedia: UploadMedia,
  private val loaderTitleEmitter: OrderFlowLoaderTitleEmitter,
  private val analytics2: OrderFlowEventTracker,
  private val analytics: AnalyticsTracker,
  private val allocationSimForDebug: AllocationSimForDebug,
  private val tracker: DriverServicePresenceTracker,
  private val customerProfileNumberFetchAnalytics: CustomerProfileNumberFetchAnalytics,
  private val allocationAnalytics: AllocationAnalytics,
  private val cancellationUtil: CancellationUtil,
  private val generalAnalytics: GeneralAnalytics,
  private val notificationStreams: OrderNotificationSource,
  private val reassignSatisfactionSurveyAnalytics: ReassignSatisfactionSurveyAnalytics,
  private val userRepo: UserRepo,
  private val analyticsReporter: LocationRepo,
  private val backOfficeDataSource: BackOfficeDataSource,
  private val eodConfigUtil: EODConfigUtil,
  private val experimentUtil: ExperimentUtil,
  private val fareRepository: FareRepository,
  private val arrivalChecker: OrderStateSource,
  private val pickedUpExperimentProvider: PickedUpExperimentProvider,
  private val galleryRequestFactory: GalleryRequestFactory,
  private val userOnline: UserOnline
) : BaseStateVMInteractorV2<OrderFlowParams, OrderFlowState, OrderFlowVM>(
  vm = vm,
  initialState = run {
    // The starting state is whatever the reducer holds when the interactor is built.
    orderStateUpdater.currState
  }
) {
  companion object : LoggerProvider

  // Read once when the interactor is built and treated as false when the config leaves it unset.
  // Later config changes are not seen here.
  private val canBlockPartnerAtEndTrip =
    backOfficeDataSource.invoke().canBlockPartnerAtEndTrip ?: false
  private val strings: OrderFlowStrings = orderFlowStrings()

  private val endTripValidator = EndTripConfirmDialog(
    backofficeConfigProvider = backOfficeDataSource,
    eodConfigProvider = eodConfigUtil,
    vicinityUseCase = vicinityUseCase,
    orderStateProvider = orderStateUpdater
  )

  override suspend fun interact() {
    with(flowConfig) {
      collect(
        orderConfirmedStream
      ) { order ->
        if (order is OrderFlowParams.OrderConfirmedEvent.OrderConfirmed.Accepted
          || order is OrderFlowParams.OrderConfirmedEvent.OrderConfirmed.AcceptanceSkipped
          || canBlockPartnerAtEndTrip
        ) {
          // non blocking API call
          launch {
            // Multi-stop orders (more than two stops, e.g. three) are set up with a null vicinity
            // config. Orders with one or two stops keep the configured one.
            val vicinityConfig = eodConfigUtil.invoke()?.vicinityConfig?.takeUnless { order.stops.size > 2 }
            vicinityUseCase.setup(
              order,
              vicinityConfig,
              eodConfigUtil.invoke()?.eodConfig
            )
          }
        }
      }
    }

    // The cancel-order collector is built and invoked right away, for both output types.
    CancelOrderCollector()()
    when (flowType) {
      OrderFlowOutputType.ACTIVITY -> {
        CustomerSupportTapListener()
        MideTiaAcceptedCollector()
      }
      // The floating widget adds nothing beyond the cancel-order collection above.
      OrderFlowOutputType.FLOATING_WIDGET -> {
      }
    }
  }

  inner class FareUpdateCollector {
    suspend operator fun invoke() {
      collectSafeForeground(
        notificationStreams.fareUpdateNotificationStream,
        notifier = FareUpdateNotifier(this@OrderFlowInteractor)
      )
    }
  }

  inner class CancelOrderCollector {
    suspend operator fun invoke() {
      collectSafeForeground(
        notificationStreams.cancelOrderNotificationStream,
        notifier = CancelOrderNotificationHandlerCoroutine(this@OrderFlowInteractor)
      )
    }
  }

  private inner class CancellationFlowListener : CancellationContainerListener {
    override fun onCancellationFailure(ex: Exception) {
      dismissCancellationFlow()
    }

    override fun onComplete(isMideTia: Boolean) {
      // The listener callback is not suspending, so completion handling runs in a new coroutine.
      launch {
        CancellationCompleteCoroutine(isMideTia, this@OrderFlowInteractor)
      }
    }

    override fun onDismiss() {
      dismissCancellationFlow()
    }
  }

  inner class MideTiaAcceptedCollector {
    suspend operator fun invoke() {
      collectSafeBackground(
        flowConfig.mideTiaAcceptedStream,
        notifier = MideTiaAcceptedCoroutine(this@OrderFlowInteractor)
      )
    }
  }

  inner class CustomerSupportTapListener : CustomerSupportListener {
    override fun onCustomerSupportTap() {
      analytics2.trackHamburgerMenuClicked()
      // The menu click is tracked first, then support handling runs on the main dispatcher.
      launch(Dispatchers.Main) {
        CustomerSupportTapCoroutine(this@OrderFlowInteractor)
      }
    }
  }

  private suspend fun handleEndTripPrimaryAction(
    order: Order,
    waypoint: EvbeNia
  ) {
    if (endTripValidator()) {
      // The arrival check runs behind the full-screen loader. If the validator refuses, nothing is
      // shown and the trip is not ended.
      val lastKnownLoc: OrderStateSource.OrderStateUpdate = loader.showWhile { arrivalChecker() }
      when (lastKnownLoc) {
        // An entry result blocks ending the trip and shows the no-GPS message.
        OrderStateSource.OrderStateUpdate.OrderStateWithEntry.OrderStateEntry -> {
          toaster.showToast(strings.endTripNoGpsMsg)
        }
        OrderStateSource.OrderStateUpdate.OrderStateNone -> {
          callEndTrip(order, waypoint)
        }
      }
    }
  }

  private suspend fun handleArrivedAtPointResult(
    result: ArrivedAtPointUseCase.ArrivedAtPointResult,
    order: Order,
    orderState: OrderFlowState.OrderState,
    type: ArrivedAtPointRequest.PointType,
    waypointIndex: Int?
  ) {
    when (result) {
      is ArrivedAtPointUseCase.ArrivedAtPointResult.Marked -> {
        // Arrival times of zero or less are treated as absent and not stored. Mid waypoints have
        // the same check.
        if (type == ArrivedAtPointRequest.PointType.PICKUP
          && result.markArrivedTime > 0L
        ) {
          orderStateUpdater.updateMarkArrivedPickupTime(result.markArrivedTime)
        } else if (type == ArrivedAtPointRequest.PointType.DROP
          && result.markArrivedTime > 0L
        ) {
          orderStateUpdater.updateMarkArrivedDropTime(result.markArrivedTime)
        } else if (type == ArrivedAtPointRequest.PointType.WAYPOINT) {
          if (result.markArrivedTime > 0L) {
            orderStateUpdater.updateMidWaypointEntryTime(result.markArrivedTime)
          }
        }
        // A marked arrival always moves on to going-to-waypoint for the same waypoint, whether or
        // not a time was stored.
        orderStateUpdater.updateOrderState(
          OrderFlowState.OrderState.WaypointProgress.GoingToWaypoint(
            waypoint = orderState.waypoint
          )
        )
      }
      is ArrivedAtPointUseCase.ArrivedAtPointResult.Skipped -> {
        // A skipped arrival leaves the state unchanged and only shows a long failure toast.
        toaster.showToast(strings.requestFailed, ToastDuration.Long)
      }
      is ArrivedAtPointUseCase.ArrivedAtPointResult.FarFromPoint -> {
        showVicinityWarningSheet(
          order = order,
          orderState = orderState,
          type = type,
          distanceFromCustomerGivenPoint = result.distanceFromCustomerGivenPoint,
          waypointIndex = waypointIndex
        )
      }
    }
  }

  private suspend fun handleWaypointCompleted(waypoint: EvbeNia) {
    // While partner blocking at end trip is enabled, completion is refused with a failure toast
    // and the state stays as it is.
    if (canBlockPartnerAtEndTrip) {
      toaster.showToast(strings.requestFailed, ToastDuration.Long)
    } else {
      updateWaypointCollection(null, waypoint)
    }
  }

  private suspend fun updateWaypointCollection(
    fare: Fare?,
    waypoint: EvbeNia
  ) {
    // Only the first set flag applies, in the order payment, signature, acknowledgement, rating. A
    // waypoint needing both payment and signature goes to payment first.
    if (waypoint.collectPayment) {
      val deliveryNote = currState.order.deliveryNote
      val zallaTra = deliveryNote?.details?.isZallaTraRequired
      // A missing delivery note or missing details counts as not required and falls through to
      // payment collection.
      if (zallaTra == true) {
        fetchZallaTraDetail(fare, waypoint)
      } else {
        orderStateUpdater.updateOrderState(
          OrderFlowState.OrderState.CompletedWaypointState.CollectPayment(
            waypoint = waypoint,
            fare = fare
          )
        )
      }
    } else if (waypoint.collectSignature) {
      orderStateUpdater.updateOrderState(
        OrderFlowState.OrderState.CompletedWaypointState.CollectFinalSignature(
          waypoint = waypoint,
          fare = fare
        )
      )
    } else if (waypoint.collectAcknowledgement) {
      orderStateUpdater.updateOrderState(
        OrderFlowState.OrderState.CompletedWaypointState.CollectFinalAcknowledgement(
          waypoint = waypoint,
          fare = fare
        )
      )
    } else {
      orderStateUpdater.updateOrderState(
        OrderFlowState.OrderState.CompletedWaypointState.CollectRating(
          waypoint = waypoint,
          fare = fare
        )
      )
    }
  }

  private suspend fun advanceToNextWaypoint(
    order: Order,
    waypoint: EvbeNia
  ) {
    // Signature, then acknowledgement, must be collected for the current waypoint before moving on
    // to the next one.
    if (waypoint.collectSignature) {
      orderStateUpdater.updateOrderState(
        OrderFlowState.OrderState.WaypointProgress.CollectSignature(waypoint)
      )
    } else if (waypoint.collectAcknowledgement) {
      orderStateUpdater.updateOrderState(
        OrderFlowState.OrderState.WaypointProgress.CollectAcknowledgement(waypoint)
      )
    } else {
      // The waypoint must have a successor. Calling this on the last waypoint throws a
      // NullPointerException.
      val nextWaypoint = order.getNextWaypoint(waypoint)!!
      // With vicinity enabled, a middle next waypoint goes straight to the arrived state only when
      // a mid-waypoint radius is configured. Without one, the driver is sent towards it as usual.
      if ((currState.vicinityInfo is OrderFlowState.OrderState.ArrivedAtPointVicinityInfo.VicinityEnabled)
        && nextWaypoint.type == EvbeNia.WaypointType.MIDDLE) {
        if (((currState.vicinityInfo as OrderFlowState.OrderState.ArrivedAtPointVicinityInfo.VicinityEnabled).vicinityMidWaypointRadius != null)) {
          orderStateUpdater.updateOrderState(
            OrderFlowState.OrderState.WaypointProgress.ArrivedAtMidWaypointState(
              waypoint = nextWaypoint
            )
          )
        } else {
          orderStateUpdater.updateOrderState(
            OrderFlowState.OrderState.WaypointProgress.GoingToWaypoint(
              waypoint = nextWaypoint
            )
          )
        }
      } else if ((currState.vicinityInfo is OrderFlowState.OrderState.ArrivedAtPointVicinityInfo.VicinityEnabled)
        && nextWaypoint.type == EvbeNia.WaypointType.END) {
        orderStateUpdater.updateOrderState(
          OrderFlowState.OrderState.WaypointProgress.ArrivedAtDropWaypoint(
            waypoint = nextWaypoint
          )
        )
      } else {
        orderStateUpdater.updateOrderState(
          OrderFlowState.OrderState.WaypointProgress.GoingToWaypoint(
            waypoint = nextWaypoint
          )
        )
      }
    }
  }
}
