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
  }
}
