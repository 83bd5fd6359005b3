package `in`.porter.driverapp.shared.root.loggedin.orderflow

import app.orderflow.OrderFlowParams
import app.orderflow.data.OrderFlowApi
import app.orderflow.usecase.WaypointDistanceChecker
import app.ui6.FullScreenLoader
import cancellation.container.CancellationContainerListener
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.toDM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowStateReducer
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import orderflow.presentation.OrderFlowVM
import orderflow.waypoints.getFare

class OrderFlowInteractor(
    private val analytics: InteractorCoroutineExceptionHandler,
    private val orderStateUpdater: OrderFlowStateReducer,
    private val flowConfig: OrderFlowParams,
    private val waypointDistanceChecker: WaypointDistanceChecker,
    private val loader: FullScreenLoader,
    private val orderService: OrderFlowApi,
) : BaseStateVMInteractorV2<OrderFlowParams, OrderFlowState, OrderFlowVM>() {
    inner class CancelOrderCollector {
        suspend operator fun invoke() {
            collectSafeForeground(
                stream = notificationStreams.cancelOrderNotificationStream,
                handler = CancelOrderNotificationHandlerCoroutine(this@OrderFlowInteractor)
            )
        }
    }

    private inner class CancellationListener : CancellationContainerListener {
        override fun onComplete(isMideTia: Boolean) {
            launch(block = CancellationContainerCompleteCoroutine(isMideTia, this@OrderFlowInteractor))
        }
    }

    inner class MideTiaAcceptedCollector {
        suspend operator fun invoke() {
            // Unlike the notification streams, this stream is collected with the background
            // variant.
            collectSafeBackground(
                stream = flowConfig.mideTiaAcceptedStream,
                MideTiaAcceptedCoroutine(this@OrderFlowInteractor)
            )
        }
    }

    inner class EndTripNotificationCollector {
        suspend operator fun invoke() {
            collectSafeForeground(
                stream = notificationStreams.endTripNotificationStream,
                handler = EndTripNotificationCoroutine(this@OrderFlowInteractor)
            )
        }
    }

    inner class FareUpdateCollector {
        suspend operator fun invoke() {
            collectSafeForeground(
                stream = notificationStreams.fareUpdateNotificationStream,
                handler = FareUpdateNotifier(this@OrderFlowInteractor),
            )
        }
    }
}
