package `in`.porter.driverapp.shared.root.loggedin.orderflow

import app.orderflow.OrderFlowParams
import app.orderflow.usecase.EndTrip
import app.orderflow.usecase.EndTrip.EndTripResult
import app.orderflow.usecase.StartTripUseCase
import app.ui6.FullScreenLoader
import cancellation.container.CancellationContainerListener
import logger.android.LoggerProvider
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.MideTiaStatus
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.ArrivedAtPointVicinityInfo.VicinityEnabled.VicinityInfoV2
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import orderflow.CartReader
import orderflow.destination.WaypointState
import orderflow.presentation.OrderFlowVM
import orderflow.presentation.TripDetailsDrawerView
import tracking.OrderEventLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class OrderFlowInteractor(
    private val drawerController: TripDetailsDrawerView,
    private val loader: FullScreenLoader,
    private val alvotiaEventManager: OrderEventLogger,
    private val cartReader: CartReader,
    private val startTripUseCase: StartTripUseCase,
    private val driverLocationsFetcher: EndTrip
) : BaseStateVMInteractorV2<OrderFlowParams, OrderFlowState, OrderFlowVM>() {
    inner class FareUpdateCollector {
        suspend operator fun invoke() = collectSafeForeground(notificationStreams.fareUpdateNotificationStream, FareUpdateNotifier(
            targetInteractor = this@OrderFlowInteractor
        ))
    }

    inner class MideTiaAcceptedCollector {
        /**
         * Unlike the other collectors, this one reads from params rather than notificationStreams
         * and collects in the background.
         */
        suspend operator fun invoke() = collectSafeBackground(params.mideTiaAcceptedStream, MideTiaAcceptedCoroutine(
            targetInteractor = this@OrderFlowInteractor
        ))
    }

    inner class EndTripNotificationCollector {
        suspend operator fun invoke() = collectSafeForeground(notificationStreams.endTripNotificationStream, EndTripNotificationCoroutine(
            targetInteractor = this@OrderFlowInteractor
        ))
    }

    inner class CancelOrderCollector {
        suspend operator fun invoke() = collectSafeForeground(notificationStreams.cancelOrderNotificationStream, CancelOrderNotificationHandlerCoroutine(
            targetInteractor = this@OrderFlowInteractor
        ))
    }

    /**
     * Dismissal and failure both end in dismissCancellationFlow, so a failed cancellation closes
     * the flow just like a dismiss.
     */
    private inner class CancellationListener : CancellationContainerListener {
        override fun onComplete(isMideTia: Boolean) {
            // The listener callback is not suspending, so the completion coroutine is launched on
            // this interactor's scope.
            launch {
                CancellationContainerCompleteCoroutine(
                    isMideTia = isMideTia, targetInteractor = this@OrderFlowInteractor
                ).invoke()
            }
        }
    }
}
