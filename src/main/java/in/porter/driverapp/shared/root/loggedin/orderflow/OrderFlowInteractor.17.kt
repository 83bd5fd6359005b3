package `in`.porter.driverapp.shared.root.loggedin.orderflow

import analytics.DriverAppAnalyticsReporter
import app.orderflow.OrderFlowEventTracker
import app.orderflow.OrderFlowParams
import app.orderflow.usecase.CantStartTripDialog
import app.orderflow.usecase.EndTripConfirmDialog
import app.orderflow.usecase.WaypointDistanceChecker
import app.orderflow.waypoint.EvbeNiaListener
import cancellation.container.CancellationContainerListener
import customersupport2.CustomerSupportListener
import ixdetra.IxdeTraListener
import logger.android.LoggerProvider
import orderflow.destination.WaypointState
import orders.notification.OrderNotificationSource
import orderflow.presentation.OrderFlowVM
import orderflow.waypoints.getCurrWaypointIdx
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ArrivedAtPointRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowStateReducer
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class OrderFlowInteractor(
  private val flowConfig: OrderFlowParams,
  private val notificationStreams: OrderNotificationSource,
  private val orderStateUpdater: OrderFlowStateReducer,
  private val checkWithinWaypointDistance: WaypointDistanceChecker,
  private val orderDataSource: CantStartTripDialog,
  private val endTripValidator: EndTripConfirmDialog,
  private val analyticsReporter: DriverAppAnalyticsReporter,
  private val analytics2: OrderFlowEventTracker,
  private val remoteConfig: RemoteConfig
) : BaseStateVMInteractorV2<OrderFlowParams, OrderFlowState, OrderFlowVM>() {

  inner class OrderStateStreamHandler {
    suspend operator fun invoke() {
      collectSafeForeground(
        flow = stateStream
          .distinctUntilChanged { previousState, currentState ->
            isSameOrderState(this, previousState, currentState)
          }
          .map { it.orderState }
      ) { orderState: OrderFlowState.OrderState ->
        handleOrderState(orderState)
      }
    }
  }

  private inner class CancellationListener : CancellationContainerListener {
    /**
     * A failure is handled exactly like a dismiss: the cancellation flow is closed.
     */
    override fun onCancellationFailure(ex: Exception) {
      dismissCancellationFlow()
    }

    override fun onComplete(isMideTia: Boolean) {
      launch {
        CancellationContainerCompleteCoroutine(
          isMideTia = isMideTia,
          interactor = this@OrderFlowInteractor
        )
      }
    }

    override fun onDismiss() {
      dismissCancellationFlow()
    }
  }

  inner class CustomerSupportListenerImpl : CustomerSupportListener {
    override fun onCustomerSupportTap() {
      analytics2.trackHamburgerMenuClicked()
      // The tap handling runs on the main dispatcher. The analytics event is sent first,
      // synchronously.
      launch(Dispatchers.Main) {
        CustomerSupportTapCoroutine(interactor = this@OrderFlowInteractor)
      }
    }
  }

  inner class EvbeNiaListenerImpl(
    private val order: Order,
    private val orderState: OrderFlowState.OrderState
  ) : EvbeNiaListener {
    private suspend fun checkWithinDistance(): Boolean {
      // If checkDistance is off, the distance check is skipped. If the driver is out of range, the
      // dialog gets maxDistance and false stops done() from acting.
      if (orderState.waypoint.checkDistance.not() || checkWithinWaypointDistance.invoke(orderState.waypoint)) {
        return true
      } else {
        orderDataSource.invoke(orderState.waypoint.maxDistance)
        return false
      }
    }

    private suspend fun handleWaypointAction() {
      var currWaypointIdx: Int = currState.getCurrWaypointIdx()
      var waypointState: WaypointState = WaypointState.GOING_TO_PICKUP

      // GOING_TO_PICKUP is kept only when a chained order is ASSIGNED. A null mideTiaStatus
      // also falls through to GOING_TO_WAYPOINT.
      if (currState.mideTiaStatus?.status != OrderFlowState.MideTiaStatus.AssignmentStatus.ASSIGNED) {
        waypointState = WaypointState.GOING_TO_WAYPOINT
      }

      // With four waypoints and the current index at 2, this matches. The state is then
      // GOING_TO_DROP and the index sent is reset to 0, whatever the chained-order check set
      // above.
      if (order.waypointInfo.waypoints.size - 2 == currState.getCurrWaypointIdx()) { // means last waypoint going to drop in this case
        waypointState = WaypointState.GOING_TO_DROP
        currWaypointIdx = 0
      }
      submitWaypointState(
        order.id,
        waypointIdx = currWaypointIdx,
        waypointState = waypointState
      )
    }

    private suspend fun handleEvbeNiaPrimaryAction() {
      // The waypoint state is submitted before the type-specific action, and it is derived from
      // currState rather than the captured orderState.
      handleWaypointAction()
      when (orderState.waypoint.type) {
        EvbeNia.WaypointType.START -> handleTripStart()
        EvbeNia.WaypointType.MIDDLE -> handleMiddleWaypoint()
        EvbeNia.WaypointType.END -> {
          // An END waypoint reached while GoingToDrop first records arrival at the drop. Any other
          // state ends the trip.
          if (orderState is OrderFlowState.OrderState.WaypointProgress.GoingToDrop) {
            arriveAtPoint(order, orderState, ArrivedAtPointRequest.PointType.DROP)
          } else {
            handleEndTripPrimaryAction(order, orderState.waypoint)
          }
        }
      }
    }

    private suspend fun handleMiddleWaypoint() {
      // This shadows the captured orderState with the current one, so arrival is decided on the
      // latest state. Any state other than these two throws.
      val orderState = currState.orderState
      when (orderState) {
        is OrderFlowState.OrderState.WaypointProgress.GoingToWaypoint ->
          arriveAtPoint(
            currState.order, orderState, ArrivedAtPointRequest.PointType.WAYPOINT, currState.getCurrWaypointIdx()
          )
        is OrderFlowState.OrderState.WaypointProgress.ArrivedAtMidWaypointState ->
          callCompleteMidWaypoint(order, orderState.waypoint)
        else -> error("Illegal waypoint state")
      }
    }

    override fun done() {
      launchSafeForeground {
        if (checkWithinDistance()) {
          handleEvbeNiaPrimaryAction()
        }
      }
    }
  }

  inner class IxdeTraListenerImpl(val order: Order, val waypoint: EvbeNia) : IxdeTraListener {
    override suspend fun continueWithNormalOrder() {
      handleClosingIxdeTra(canContinueWithPod = false)
    }

    override suspend fun continueWithPodOrder() {
      handleClosingIxdeTra(canContinueWithPod = true)
    }

    private suspend fun handleClosingIxdeTra(canContinueWithPod: Boolean) {
      // The flag is updated before the job is launched, so the job reads the chosen value.
      orderStateUpdater.updateCanContinueWithPod(canContinueWithPod)
      launch {
        HandleClosingIxdeTraJob(
          interactor = this@OrderFlowInteractor,
          ixdeTraListener = this@IxdeTraListenerImpl
        )
      }
    }
  }

  inner class MideTiaAcceptedCollector {
    suspend operator fun invoke() {
      // This is the only stream here that is collected in the background rather than the
      // foreground.
      collectSafeBackground(
        flowConfig.mideTiaAcceptedStream,
        MideTiaAcceptedCoroutine(this@OrderFlowInteractor)
      )
    }
  }

  inner class FareUpdateCollector {
    suspend operator fun invoke() {
      collectSafeForeground(
        flow = notificationStreams.fareUpdateNotificationStream,
        collector = FareUpdateNotifier(interactor = this@OrderFlowInteractor)
      )
    }
  }

  inner class EndTripNotificationCollector {
    suspend operator fun invoke() {
      collectSafeForeground(
        flow = notificationStreams.endTripNotificationStream,
        collector = EndTripNotificationCoroutine(this@OrderFlowInteractor)
      )
    }
  }

  inner class CancelOrderCollector {
    suspend operator fun invoke() {
      collectSafeForeground(
        flow = notificationStreams.cancelOrderNotificationStream,
        collector = CancelOrderNotificationHandlerCoroutine(this@OrderFlowInteractor)
      )
    }
  }

  companion object : LoggerProvider
}
