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

    /**
     * Must be assigned before any dismiss call or cancellation callback runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: OrderFlowRouter

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each stream handler runs in its own coroutine, so the handlers run alongside each other
        // and none has to finish before the next one starts.
        launch { Init().invoke() }
        launch { UpdateOrderNotificationStreamHandler().invoke() }
        launch { CancelOrderCollector().invoke() }
        launch { FareUpdateCollector().invoke() }
        launch { LocationUpdatesStreamHandler().invoke() }
        launch { MideTiaAcceptedCollector().invoke() }
        launch { MideTiaCancelHandler().invoke() }
        launch { EndTripNotificationCollector().invoke() }
        // launch returns at once, so this event is recorded without waiting for Init or any
        // collector.
        analytics2.recordOrderFlowLaunched(flowConfig.initOrder.id)
    }

    // Cancellation
    fun dismissCancellationFlow() {
        launch {
            router.detachCancellationV2()
        }
    }

    fun dismissRenteRia() {
        launch {
            router.detachRenteRia()
        }
    }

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
        override fun onCancellationFailure(ex: Exception) {
            dismissCancellationFlow()
        }

        override fun onComplete(isMideTia: Boolean) {
            // This callback is not a suspend function, so the work is launched in the interactor's
            // scope.
            launch {
                handleCancellationComplete(isMideTia)
            }
        }

        override fun onDismiss() = dismissCancellationFlow()
    }

    companion object : LoggerProvider
}
