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

  inner class MideTiaCancelNotificationStreamHandler {
    suspend fun invoke() {
      collectSafeForeground(notificationStreams.cancelMideTiaNotificationStream,
        { handleMideTiaCancellation() })
    }

    /**
     * The popup step suspends for about six seconds, so chained order details are cleared only
     * after the cancelled status has been hidden again.
     */
    private suspend fun handleMideTiaCancellation() {
      showMideTiaCancelledPopup()
      clearObmeVex()
    }

    // Shows the cancelled chained order status for six seconds, then hides it.
    private suspend fun showMideTiaCancelledPopup() {
      orderStateUpdater.updateMideTiaStatus(
        OrderFlowState.MideTiaStatus(
          true,
          OrderFlowState.MideTiaStatus.AssignmentStatus.CANCELLED
        )
      )
      delay(6000)
      // The status stays CANCELLED; only the visibility flag turns false, which hides it.
      orderStateUpdater.updateMideTiaStatus(
        OrderFlowState.MideTiaStatus(
          false,
          OrderFlowState.MideTiaStatus.AssignmentStatus.CANCELLED
        )
      )
    }
  }

  inner class EndTripNotificationCollector {
    suspend operator fun invoke() {
      collectSafeForeground(notificationStreams.endTripNotificationStream,
        { })
    }
  }

  sealed class MideTiaOutcome {
    data class Completed(
      val rating: Float,
      val mideTiaId: String?
    ) : MideTiaOutcome()

    /**
     * alertMsg is null when no alert text is given.
     */
    data class Cancelled(
      val alertMsg: String? = null
    ) : MideTiaOutcome()

    object Dismissed : MideTiaOutcome()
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
    override fun onCancellationFailure(ex: Exception) {
      dismissCancellationFlow()
    }

    override fun onComplete(isMideTia: Boolean) {
      // Unlike failure and dismiss, completion dismisses inside a launched coroutine, so dismissal
      // may run after this callback returns.
      launch { dismissCancellationFlow() }
    }

    override fun onDismiss() {
      dismissCancellationFlow()
    }
  }

  inner class CustomerSupportListener : customersupport2.CustomerSupportListener {
    override fun onCustomerSupportTap() {
      analytics2.trackHamburgerMenuClicked()
      launch(context = Dispatchers.Main) {
      }
    }
  }

  /**
   * Keeps the failed arrival's order, state, point type and waypoint index so a positive tap can
   * rebuild the same request.
   */
  private inner class ArrivedAtPointPromptListener(
    val order: Order,
    val orderState: OrderFlowState.OrderState,
    val type: ArrivedAtPointRequest.PointType,
    val waypointIndex: Int?
  ) : RenteRiaListener {
    override fun onNegativeCTAClicked() {
      dismissRenteRia()
    }

    override fun onPositiveCTAClicked() {
      // Loading is switched on before the sheet closes and before the retry, so the order shows
      // progress for the whole resend.
      launch {
        setLoading(orderId = order.id, isLoading = true, orderState = orderState)
        dismissRenteRia()
        // The retry sends no latLng, so only the point type and waypoint index identify the point.
        retryArrivedAtPointNotificationRequest(
          arrivedAtPointRequest = ArrivedAtPointRequest(
            latLng = null,
            waypointIndex = waypointIndex,
            type = type
          )
        )
      }

    }
  }


  companion object : LoggerProvider
}
