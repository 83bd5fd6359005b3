package `in`.porter.driverapp.shared.root.loggedin.orderflow

import alertdialog.AlertDialogParams
import alertdialog.AlertDialogShower
import analytics14.AnalyticsTracker
import cancellation.container.CancellationContainerListener
import chat.domain.ChatInfo
import customersupport2.CustomerSupportListener
import devicecontrol.PrioritizedTask
import devicecontrol.Priority
import app.dispatchers.DispatcherProvider
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.toAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.toDM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowStateReducer
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import app.orderflow.OrderFlowParams
import orderflow.presentation.OrderFlowVM
import orders.notification.OrderNotificationSource
import orders.notification.UpdateOrderNotification
import zallatra.DeliveryNoteListener
import obririo.MivaFenNavigator
import app.orderflow.usecase.WaypointChangeDetector
import app.orderflow.usecase.WaypointStatusUpdater
import orderflow.waypoints.getCurrOrderStatus
import orderflow.waypoints.getCurrWaypointIdx
import orderflow.waypoints.getCurrWaypointStatus

class OrderFlowInteractor(
    private val strings: OrderFlowStrings,
    private val analytics: AnalyticsTracker,
    private val alertDialog: AlertDialogShower,
    private val jobScheduler: PrioritizedTask,
    private val notificationStreams: OrderNotificationSource,
    private val orderStateUpdater: OrderFlowStateReducer
) : BaseStateVMInteractorV2<OrderFlowParams, OrderFlowState, OrderFlowVM>() {

    /*
     * Cancellation Container Listener
     */
    private inner class CancellationListener : CancellationContainerListener {
        override fun onComplete(isMideTia: Boolean) {
            // onComplete is not suspending, so the dismissal and the update run in a launched
            // coroutine. The order type passed depends on isMideTia.
            launch {
                dismissCancellationFlow()
                updateCancelledOrderDetails(
                    if (isMideTia) ScheduledOrder.CHAINED else ScheduledOrder.ON_TRIP
                )
            }
        }

        /**
         * Failure and dismissal only close the flow and leave the order details untouched.
         */
        override fun onCancellationFailure(ex: Exception) {
            dismissCancellationFlow()
        }

        override fun onDismiss() {
            dismissCancellationFlow()
        }
    }

    /*
     * Stream Collectors
     */
    inner class EndTripNotificationCollector {
        suspend operator fun invoke() =
            collectSafeForeground(notificationStreams.endTripNotificationStream) {
                // Launched so the message and the automatic trip end do not hold up the stream
                // collector.
                launch {
                    displayMessage(it.message)
                    onTripEndedAutomatically()
                }
            }
    }

    inner class MideTiaAcceptedCollector {
        suspend operator fun invoke() =
            collectSafeBackground(flowConfig.mideTiaAcceptedStream) {
                launch {
                    dismissCancellationFlow()
                    updateCancelledOrderDetails(
                        ScheduledOrder.CHAINED
                    )
                }
            }
    }

    inner class CustomerSupportTapListener : CustomerSupportListener {
        override fun onCustomerSupportTap() {
            eventTracker.trackHamburgerMenuClicked()
            // Opening support is a UI action, so it runs on the main dispatcher. The menu click is
            // tracked even when no order id is present.
            launch(Dispatchers.Main) {
                val id = currState.order.id
                // Support opens only while the current order has a non-empty id.
                if (!id.isNullOrEmpty()) customerSupportListener.openCustomerSupport(
                    driverId = flowConfig.currDriver.id,
                    helplineNumber = flowConfig.currDriver.helplineNumber,
                    cityId = flowConfig.currDriver.cityId,
                    orderId = currState.order.id
                )
            }
        }
    }

    inner class FareUpdateCollector {
        suspend operator fun invoke() {
            collectSafeForeground(notificationStreams.fareUpdateNotificationStream) {
                handleFareUpdateNotification(it)
            }
        }
    }

    inner class CancelOrderCollector {
        suspend operator fun invoke() {
            collectSafeForeground(notificationStreams.cancelOrderNotificationStream) {
                handleCancelOrderNotification(it)
            }
        }
    }

    inner class UpdateOrderNotificationStreamHandler {
        suspend operator fun invoke() = collectSafeForeground(notificationStreams.updateOrderNotificationStream) {
            handleUpdateOrderNotification(it)
            // Marked as processed only after handling returns. The analytics event is recorded for
            // both branches with the generic message.
            notificationStreams.markNotificationAsProcessed(it)
            recordEditNotificationEvent(
                orderId = it.orderId,
                elviRiaList = it.elviRiaList,
                notificationMessageToBeShown = strings.orderDetailsChanged
            )
        }

        /**
         * A null or empty edit list gets a generic "order details changed" dialog. Otherwise the
         * order is refetched and the edit-specific path runs.
         */
        private suspend fun handleUpdateOrderNotification(updateOrderNotification: UpdateOrderNotification) =
            if (updateOrderNotification.elviRiaList.isNullOrEmpty()) {
                jobScheduler.start(Priority.HIGH)
                d()
                alertDialog.show(
                    AlertDialogParams(
                        null,
                        message = strings.orderDetailsChanged,
                        showNegativeButton = false
                    )
                )
            } else {
                attachElviRiaIfPresent(updateOrderNotification)
            }

        private suspend fun attachElviRiaIfPresent(updateOrderNotification: UpdateOrderNotification) {
            updateOrderNotification.elviRiaList?.let {
                mayBeAttachOrderEdit(it, updateOrderNotification)
            }
        }

        private suspend fun mayBeAttachOrderEdit(
            elviRiaList: List<UpdateOrderNotification.OrderEdit>,
            updateOrderNotification: UpdateOrderNotification
        ) {
            val (latestOrder: Order?, chatInfo: ChatInfo?) = c()
            latestOrder ?: return
            // Drops a notification whose order is at an earlier waypoint than the one already
            // held. An equal index still passes.
            if (!isNotBehindCurrentWaypoint(latestOrder)) return

            // Worked out before saveAndUpdateOrderCache, while currState still holds the existing
            // waypoints that latestOrder is compared against.
            val isImmediateWaypointEdited = isImmediateWaypointChanged(latestOrder)
            saveAndUpdateOrderCache(latestOrder, chatInfo)

            val edit = f(elviRiaList) ?: return
            // A waypoint edit is acted on only when the immediate waypoint changed. Other edit
            // kinds always go on to handleOrderEditActions. The order cache has already been
            // updated in both cases.
            if (edit is UpdateOrderNotification.OrderEdit.WaypointEdit && !isImmediateWaypointEdited) return
            handleOrderEditActions(edit, updateOrderNotification)
        }

        private suspend fun saveAndUpdateOrderCache(
            latestOrder: Order,
            chatInfo: ChatInfo?
        ) {
            val updatedOrder =
                WaypointStatusUpdater()
                    .invoke(
                        order = latestOrder.toAM(),
                        orderStatus = currState.orderState.getCurrOrderStatus(),
                        currWaypointIdx = currState.getCurrWaypointIdx(),
                        currWaypointStatus = currState.orderState.getCurrWaypointStatus()
                    )
            updatedOrder.toDM()

            X(
                orderId = latestOrder.id,
                chatInfo = chatInfo
            )
            // The reducer gets latestOrder as fetched, not the waypoint-status-adjusted copy built
            // above.
            orderStateUpdater.updateOrder(latestOrder)
        }

        private fun isImmediateWaypointChanged(latestOrder: Order): Boolean {
            val currentWaypointIndex = latestOrder.waypointInfo.currentWaypointIndex
            val existingWaypoints = currState.order.waypointInfo.waypoints
            val waypointsEditable = isWaypointIndexEditable(currentWaypointIndex, existingWaypoints)
            if (!waypointsEditable) return false

            val waypointsChangeDetector = WaypointChangeDetector(
                existingWaypoints = existingWaypoints,
                newWaypoints = latestOrder.waypointInfo.waypoints
            )
            return waypointsChangeDetector.hasImmediateWaypointChanged(currentWaypointIndex)
        }

        /**
         * Index 0 and anything past the last waypoint are never editable, and middle indices
         * always are. With 4 waypoints, indices 1 and 2 give true while 0, 3 and 4 give false. The
         * last index counts only when there are exactly 2 waypoints, so index 1 of 2 gives true.
         */
        private fun isWaypointIndexEditable(
            currentWaypointIndex: Int,
            existingWaypoint: List<EvbeNia>
        ): Boolean =
            when {
                currentWaypointIndex <= 0 -> false
                currentWaypointIndex > existingWaypoint.size - 1 -> false
                currentWaypointIndex < existingWaypoint.size - 1 -> true
                // The last waypoint is only editable when there are exactly two waypoints
                else -> existingWaypoint.size - 1 == 1
            }

        private fun isNotBehindCurrentWaypoint(latestOrder: Order): Boolean {
            val currentWaypointIndex = currState.order.waypointInfo.currentWaypointIndex
            val latestWaypointIndex = latestOrder.waypointInfo.currentWaypointIndex
            // An equal index counts as not behind, so an update for the same waypoint is accepted.
            return latestWaypointIndex >= currentWaypointIndex
        }

        private suspend fun handleOrderEditActions(
            orderEditType: UpdateOrderNotification.OrderEdit,
            updateOrderNotification: UpdateOrderNotification
        ) {
            jobScheduler.start(Priority.HIGH)
            b(updateOrderNotification, orderEditType)
            analytics.recordEvent(
                "LiveOrderScreen",
                "edit_order_notification_viewed"
            )
        }

        private fun recordEditNotificationEvent(
            orderId: String?,
            elviRiaList: List<UpdateOrderNotification.OrderEdit>?,
            notificationMessageToBeShown: String
        ) {
            val eventData = mapOf(
                "order_id" to orderId,
                "edit_order_notification_info" to elviRiaList.toString(),
                "notification_msg" to notificationMessageToBeShown
            )
            analytics.recordEvent(
                "LiveOrderScreen",
                "edit_order_notification",
                eventData
            )
        }
    }

    inner class ClosedOrderRedirector(
        private val order: CompletedWaypointState
    ) : DeliveryNoteListener,
        MivaFenNavigator {
        /**
         * isDocumentUploaded is not read here, so the state moves to CollectPayment either way.
         * The detach runs on the IO dispatcher and is not awaited before the state update.
         */
        override suspend fun closeAndRedirectNextState(isDocumentUploaded: Boolean) {
            launch(DispatcherProvider.ioDispatcher) {
                detachDocumentUploadFlow()
            }
            // Fare and waypoint are carried over from the completed waypoint state this redirector
            // was built with.
            val currWaypointState = CompletedWaypointState.CollectPayment(
                fare = order.fare,
                waypoint = order.waypoint
            )
            orderStateUpdater.updateOrderState(currWaypointState)
        }
    }


    companion object : LoggerProvider

}
