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
}
