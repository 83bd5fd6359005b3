package `in`.porter.driverapp.shared.root.loggedin.orderflow

import cancellation.container.CancellationContainerListener
import app.renteria.RenteRiaListener
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ArrivedAtPointRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowStateReducer
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import app.orderflow.OrderFlowEventTracker
import app.orderflow.OrderFlowParams
import orderflow.presentation.OrderFlowVM
import orders.notification.OrderNotificationSource

class OrderFlowInteractor(
  viewProvider: () -> OrderFlowVM,
  // analytics
  private val analytics2: OrderFlowEventTracker,
  // external streams
  private val notificationStreams: OrderNotificationSource,
  private val orderStateUpdater: OrderFlowStateReducer,

  ) : BaseStateVMInteractorV2<OrderFlowParams, OrderFlowState, OrderFlowVM>(viewProvider) {
  inner class CancelOrderCollector {
    suspend operator fun invoke() {
      collectSafeForeground(notificationStreams.cancelOrderNotificationStream,
        { })
    }
  }

  inner class EndTripNotificationCollector {
    suspend operator fun invoke() {
      collectSafeForeground(notificationStreams.endTripNotificationStream,
        { })
    }
  }

  inner class MideTiaAcceptedCollector {
    suspend operator fun invoke() {
      // This stream is collected in the background, unlike the notification streams collected in
      // the foreground.
      collectSafeBackground(
        flowConfig.mideTiaAcceptedStream,
        { }
      )
    }
  }

  inner class FareUpdateCollector {
    suspend operator fun invoke() {
      collectSafeForeground(notificationStreams.fareUpdateNotificationStream,
        { })
    }
  }

  private inner class CancellationListener : CancellationContainerListener {
    override fun onComplete(isMideTia: Boolean) {
      // Unlike failure and dismiss, completion dismisses inside a launched coroutine, so dismissal
      // may run after this callback returns.
      launch { dismissCancellationFlow() }
    }
  }

  inner class CustomerSupportListener : customersupport2.CustomerSupportListener {
    override fun onCustomerSupportTap() {
      analytics2.trackHamburgerMenuClicked()
      launch(context = Dispatchers.Main) {
      }
    }
  }
}
