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
}
