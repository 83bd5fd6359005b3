package `in`.porter.driverapp.shared.root.loggedin.orderflow

import app.orderflow.OrderFlowParams
import app.orderflow.OrderFlowEventTracker
import app.userprefs.UserPrefKey
import app.userprefs.UserPrefsWrapper
import app.location7.LocationRepo
import cancellation.container.CancellationContainerListener
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.NordaNex
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowStateReducer
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import orderflow.data.EndTripVicinityInstructionRepository
import orderflow.presentation.OrderFlowVM

class OrderFlowInteractor(
  private val dateUtilsWrapper: DateUtilsWrapper,
  private val strings: OrderFlowStrings,
  private val userPrefs: UserPrefsWrapper,
  private val cancelInstructionProvider: CancelOrderInstructionProvider,
  private val endTripVicinityRepository: EndTripVicinityInstructionRepository,
  private val orderStateUpdater: OrderFlowStateReducer,
  private val olaMapsService: OlaMapsService,
  private val flowConfig: OrderFlowParams,
  private val locationManagerPinger: LocationRepo,
  private val analytics: OrderFlowEventTracker,
) : BaseStateVMInteractorV2<OrderFlowParams, OrderFlowState, OrderFlowVM>() {

  private val orderFlowEvents = MutableSharedFlow<Unit>()

  inner class CancelOrderCollector {
    suspend operator fun invoke() {
      this@OrderFlowInteractor.collectSafeForeground(
        upstream = notificationStreams.cancelOrderNotificationStream,
        collector = CancelOrderNotificationHandlerCoroutine(this@OrderFlowInteractor)
      )
    }
  }

  inner class OrderStateStreamHandler {
    private suspend fun handleDeliveryNoteUpdate(updateDeliveryNote: OrderFlowState.OrderState.CompletedWaypointState.ZallaTra) {
      // Without the POD option, the state moves straight to payment, keeping the same waypoint and
      // fare.
      if (currState.canContinueWithPod) {
        attachElviRex(updateDeliveryNote)
      } else {
        orderStateUpdater.updateOrderState(
          OrderFlowState.OrderState.CompletedWaypointState.CollectPayment(
            waypoint = updateDeliveryNote.waypoint,
            fare = updateDeliveryNote.fare
          )
        )
      }
    }

    private fun logDummyOrderCompleted() {
      if (flowConfig.showAssistant) {
        analytics.logDummyOrderCompleted()
      }
    }
  }

  inner class FareUpdateCollector {
    suspend operator fun invoke() {
      collectSafeForeground(
        upstream = notificationStreams.fareUpdateNotificationStream,
        collector = FareUpdateNotifier(this@OrderFlowInteractor)
      )
    }
  }

  inner class EndTripNotificationCollector {
    suspend operator fun invoke() {
      collectSafeForeground(
          upstream = notificationStreams.endTripNotificationStream,
          collector = EndTripNotificationCoroutine(this@OrderFlowInteractor)
      )
    }
  }

  inner class MideTiaAcceptedCollector {
    suspend operator fun invoke() {
      collectSafeBackground(
        upstream = flowConfig.mideTiaAcceptedStream,
        collector = MideTiaAcceptedCoroutine(this@OrderFlowInteractor)
      )
    }
  }

  private inner class CancellationListener : CancellationContainerListener {
    override fun onDismiss() = dismissCancellationFlow()
    override fun onComplete(isMideTia: Boolean) {
      // onComplete is not suspending, so the completion work runs in a launched coroutine.
      launch { onCancellationContainerComplete(isMideTia) }
    }

    override fun onCancellationFailure(ex: Exception) {
      // A failure closes the flow just like a dismiss; the exception is not passed on.
      dismissCancellationFlow()
    }
  }

  inner class LocationUpdatesStreamHandler {
    suspend operator fun invoke() {
      // last { } picks the final END waypoint and throws NoSuchElementException if the order has
      // none.
      val endWaypoint = currState.order.waypointInfo.waypoints.last { it.type == EvbeNia.Type.END }

      // Waits for the first debounced location accepted by the end waypoint filter.
      locationManagerPinger.locations
          .debounce(3000L)
          .first(LocationUpdatesFilter(this@OrderFlowInteractor, endWaypoint))

      // Reached only after a location passes the filter, because first() suspends until then, so
      // the fetch runs at most once per call.
      maybeCallEndTripVicinityInstruction()
    }

    private suspend fun maybeCallEndTripVicinityInstruction() {
      try {
        // Only fetch while a waypoint is in progress; in any other state nothing is fetched,
        // logged or recorded.
        if (currState.orderState !is OrderFlowState.OrderState.WaypointProgress) return

        val response = endTripVicinityRepository.fetchEndTripVicinityInstruction(currState.order.id)

        logger.debug {
          "received endTripVicinity instruction as ${response}"
        }

        analytics.recordEndTripVicinityInstructionApiSuccess(
            currState.order.id,
            response.nordaNex.isTrusted,
            response.nordaNex.showMessage
        )

        // The trust flag is stored even when no message is to be shown.
        orderStateUpdater.updateIsOrderTrusted(response.nordaNex.isTrusted)

        maybeAttachCyleLia(response.nordaNex)
      } catch (ex: Exception) {
        analytics.recordEndTripVicinityInstructionApiFailure(ex, currState.order.id)
        throw ex
      }
    }

    private suspend fun maybeAttachCyleLia(instructions: NordaNex) {
      if (instructions.showMessage.not()) return
      // Emitted before the acknowledgement check, so it fires even when the sheet is then skipped.
      // With no replay, emit() does not wait when nothing is collecting.
      orderFlowEvents.emit(Unit)
      if (isCyleLiaAcknowledged()) return

      router.attachCyleLiaBottomSheet(createCancellationFlow())
    }

    private suspend fun isCyleLiaAcknowledged(): Boolean {
      // The acknowledgement holds one order id, so an acknowledgement saved for another order does
      // not count here.
      return userPrefs.readStringSuspend(UserPrefKey.CyleLiaAcknowledgedForOrder) == currState.order.id
    }
  }

  companion object : LoggerProvider
}
