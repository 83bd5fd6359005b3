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
}
