package `in`.porter.driverapp.shared.root.loggedin.orderflow

import analytics.OrderFlowAnalytics
import cancellation.container.CancellationContainerListener
import root.config.FeatureFlags2
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState.CollectFinalAcknowledgement
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState.CollectFinalSignature
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState.CollectPayment
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState.CollectRating
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState.ZallaTra
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState.WrapUpOrder
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.ArrivedAtDropWaypoint
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.ArrivedAtMidWaypointState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.ArrivedAtPickupWaypoint
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.CollectAcknowledgement
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.CollectSignature
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.GoingToWaypoint
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowStateReducer
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import `in`.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowListener
import app.orderflow.OrderFlowParams
import orderflow.presentation.OrderFlowVM
import orderflow.presentation.TripDetailsDrawerView
import app.orderflow.usecase.CantStartTripDialog
import app.orderflow.usecase.WaypointDistanceChecker

/**
 * Maps each OrderFlowState to the child screen the router attaches. It also listens to the
 * cancellation, fare update and chained-order streams.
 */
class OrderFlowInteractor(
    internal val analytics: OrderFlowAnalytics,
    internal val orderStateUpdater: OrderFlowStateReducer,
    internal val drawerController: TripDetailsDrawerView,
    internal val flowConfig: OrderFlowParams,
    private val listener: OrderFlowListener,
    internal val checkWithinWaypointDistance: WaypointDistanceChecker,
    private val orderDataSource: CantStartTripDialog,
    private val mideTiaHandler: MideTiaHandler,
    private val deliveryNoteConfig: FeatureFlags2,
) : BaseStateVMInteractorV2<OrderFlowParams, OrderFlowState, OrderFlowVM>() {
    inner class CancelOrderCollector {
        suspend operator fun invoke() = collectSafeForeground(
            flow = notificationStreams.cancelOrderNotificationStream,
            collector = { onCancelOrderNotification(it) }
        )
    }

    inner class MideTiaAcceptedCollector {

        suspend operator fun invoke() {
            collectSafeBackground(
                flow = flowConfig.mideTiaAcceptedStream,
                collector = { onMideTiaAccepted(it) }
            )
        }
    }

    private inner class CancellationListener : CancellationContainerListener {
        override fun onComplete(isMideTia: Boolean) {
            // The router calls need a coroutine, so they are launched from this callback. A
            // chained order cancels only the chained flow. Any other order completes the whole
            // cancellation.
            launch {
                if (isMideTia) {
                    router.cancelMideTiaFlow()
                } else {
                    router.onCancelOrderComplete()
                }
            }
        }

        override fun onDismiss() {
            dismissCancellationFlow()
        }

        /**
         * A failed cancellation closes the flow the same way as a dismissal.
         */
        override fun onCancellationFailure(ex: Exception) {
            dismissCancellationFlow()
        }
    }

    inner class CustomerSupportListener : customersupport.CustomerSupportListener {
        override fun onCustomerSupportTap() {
            // Tracked before launching, so the event is recorded even if the router call runs
            // later.
            analytics2.trackHamburgerMenuClicked()
            // Opening customer support is routed on the Main dispatcher.
            launch(Dispatchers.Main) {
                router.openCustomerSupport()
            }
        }
    }

    inner class FareUpdateCollector {
        suspend operator fun invoke() = collectSafeForeground(
            flow = notificationStreams.fareUpdateNotificationStream,
            collector = { onFareUpdateNotification(it) }
        )
    }

    inner class OrderStateStreamHandler {
        // States count as unchanged only when both the order state and the number of waypoints match.
        private fun isSameOrderState(old: OrderFlowState, new: OrderFlowState) =
            hasSameOrderState(old, new) && hasSameWaypointCount(old, new)

        private fun hasSameOrderState(old: OrderFlowState, updated: OrderFlowState) =
            old.orderState == updated.orderState

        /**
         * A state with an equal orderState but more or fewer waypoints still counts as changed.
         */
        private fun hasSameWaypointCount(old: OrderFlowState, updated: OrderFlowState) =
            old.order.waypointInfo.waypoints.size == updated.order.waypointInfo.waypoints.size

        private suspend fun handleActiveOrderState(orderState: WaypointProgress) {
            // The order is read from the current state when this runs, not from orderState.
            val order = currState.order

            // The two arrival states, the mid-waypoint state and GoingToWaypoint all attach the
            // same waypoint screen. Only signature and acknowledgement differ.
            when (orderState) {
                is ArrivedAtDropWaypoint,
                is ArrivedAtMidWaypointState,
                is ArrivedAtPickupWaypoint,
                is OrderState.WaypointProgress.GoingToWaypoint -> attachEvbeNia(order, orderState)
                is CollectSignature -> attachSignature(order, orderState)
                is CollectAcknowledgement -> attachAcknowledgement(order, orderState)
            }
        }

        private suspend fun handleEndedTripOrderState(orderState: CompletedWaypointState) {
            val order = currState.order

            // Final signature and acknowledgement reuse the mid-trip attach functions, called with
            // the completed-trip state.
            when (orderState) {
                is CollectFinalSignature -> attachSignature(order, orderState)
                is CollectFinalAcknowledgement -> attachAcknowledgement(order, orderState)
                is CollectRating -> attachNormeTra(orderState)
                is WrapUpOrder -> handleWrapUpOrder(order, orderState)
                is ZallaTra -> processDeliveryNote(orderState)
                is CollectPayment -> {
                    // With fareV2 on the fare, payment collection is attached. With no fare or no
                    // fareV2, the payment summary is attached instead.
                    orderState.fare?.fareV2?.let {
                        attachPaymentCollectionV22(true, it, order, orderState)
                    } ?: attachPaymentSummary(order, orderState, flowConfig.showAssistant)
                }
            }
        }

        private suspend fun handleWrapUpOrder(order: Order, orderState: WrapUpOrder) {
            // Payment collection is attached here only when the router doesn't already have it, so
            // wrapping up never stacks a second payment screen.
            if (!router.isPaymentCollectionAttached()) {
                orderState.fare?.fareV2?.let {
                    attachPaymentCollectionV22(true, it, order, orderState)
                } ?: attachPaymentSummary(order, orderState, flowConfig.showAssistant)
            }
            // Runs whether or not payment collection was just attached.
            wrapUpOrder(order, orderState)
        }

        /**
         * Splits by state family: in-progress waypoint states versus completed-trip states.
         */
        private suspend fun handleOrderState(orderState: OrderState) {
            when (orderState) {
                is WaypointProgress -> handleActiveOrderState(orderState)
                is CompletedWaypointState -> handleEndedTripOrderState(orderState)
            }
        }

        private suspend fun maybeAttachDeliveryNote(zallaTra: ZallaTra) {
            // With the delivery note flag off, that step is skipped. The state moves straight to
            // CollectPayment with the same waypoint and fare.
            if (deliveryNoteConfig.isDeliveryNoteEnabled()) {
                attachDeliveryNote(zallaTra)
            } else {
                orderStateUpdater.updateOrderState(CollectPayment(zallaTra.waypoint, zallaTra.fare))
            }
        }
    }

    companion object : LoggerProvider
}
