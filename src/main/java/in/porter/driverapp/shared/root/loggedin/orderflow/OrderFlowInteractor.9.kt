package `in`.porter.driverapp.shared.root.loggedin.orderflow

import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import cancellation.container.CancellationContainerListener
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import orders.notification.OrderNotificationSource
import app.orderflow.OrderFlowEventTracker
import app.orderflow.OrderFlowParams
import app.orderflow.OrderFlowRouter
import orderflow.presentation.OrderFlowVM

class OrderFlowInteractor(
    private val flowConfig: OrderFlowParams,
    private val notificationStreams: OrderNotificationSource,
    private val analytics2: OrderFlowEventTracker,
) : BaseStateVMInteractorV2<OrderFlowParams, OrderFlowState, OrderFlowVM>() {
    inner class CancelOrderCollector {
        suspend operator fun invoke() {
            notificationStreams.cancelOrderNotificationStream
                .collectSafeForeground { handleCancelOrderNotification(it) }
        }
    }

    inner class MideTiaAcceptedCollector {
        suspend operator fun invoke() {
            flowConfig.mideTiaAcceptedStream
                .collectSafeBackground { handleMideTiaAccepted(it) }
        }
    }

    inner class FareUpdateCollector {
        suspend operator fun invoke() {
            notificationStreams.fareUpdateNotificationStream
                .collectSafeForeground { handleFareUpdateNotification(it) }
        }
    }

    inner class EndTripNotificationCollector {
        suspend operator fun invoke() {
            notificationStreams.endTripNotificationStream
                .collectSafeForeground { handleEndTripNotification(it) }
        }
    }

    /**
     * A failure and a dismiss both just detach the cancellation flow. Only a completion passes
     * isMideTia on.
     */
    private inner class CancellationListener : CancellationContainerListener {
        override fun onComplete(isMideTia: Boolean) {
            // This callback is not a suspend function, so the work is launched in the interactor's
            // scope.
            launch {
                handleCancellationComplete(isMideTia)
            }
        }

        override fun onDismiss() = dismissCancellationFlow()
    }
}
