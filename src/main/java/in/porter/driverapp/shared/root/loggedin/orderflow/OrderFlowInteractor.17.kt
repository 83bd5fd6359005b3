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
    override fun onComplete(isMideTia: Boolean) {
      launch {
        CancellationContainerCompleteCoroutine(
          isMideTia = isMideTia,
          interactor = this@OrderFlowInteractor
        )
      }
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
}
