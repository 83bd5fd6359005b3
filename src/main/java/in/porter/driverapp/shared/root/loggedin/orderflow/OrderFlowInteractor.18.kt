package `in`.porter.driverapp.shared.root.loggedin.orderflow

import renlatec.RenlaTecListener
import cancellation.container.CancellationContainerListener
import app.common.toCurrencyString
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.lifecycle4.AppEventReader
import app.orderflow.listeners.ElviRiaListenerImpl
import logger.android.LoggerProvider
import orders.notification.OrderNotificationSource
import orders.notification.UpdateOrderNotification
import app.orderedit.ElviRiaDependency
import app.orderedit.ElviRiaParams
import app.orderflow.OrderFlowParams
import orderflow.presentation.OrderFlowVM
import customersupport2.CustomerSupportListener
import app.tripdetails.TripDetailsListener
import app.ui6.FullScreenLoader
import cylelia.CyleLiaListener
import app.orderflow.usecase.OrderEditSelector
import app.userprefs.UserPrefKey
import app.userprefs.UserPrefsWrapper

/**
 * Coordinates the active order: it collects notification streams, handles listener callbacks from
 * child screens, and attaches or detaches those screens through the router.
 */
class OrderFlowInteractor(
    val analytics: InteractorCoroutineExceptionHandler,
    val loader: FullScreenLoader,
    private val notificationStreams: OrderNotificationSource,
    val userPrefs: UserPrefsWrapper,
    private val appLifeCycleEventStream: AppEventReader,
) : BaseStateVMInteractorV2<OrderFlowParams, OrderFlowState, OrderFlowVM>() {

    companion object : LoggerProvider

    inner class MideTiaAcceptedCollector {
        /**
         * Chained-order acceptance is collected with the background variant. The notification
         * streams below use the foreground variant.
         */
        suspend operator fun invoke(): Unit = collectSafeBackground(
            flowConfig.mideTiaAcceptedStream,
            MideTiaAcceptedCoroutine(
                interactor = this@OrderFlowInteractor
            )
        )
    }

    inner class EndTripNotificationCollector {
        suspend operator fun invoke(): Unit = collectSafeForeground(
            notificationStreams.endTripNotificationStream,
            EndTripNotificationCoroutine(
                interactor = this@OrderFlowInteractor
            )
        )
    }

    inner class FareUpdateCollector {
        suspend operator fun invoke(): Unit = collectSafeForeground(
            notificationStreams.fareUpdateNotificationStream,
            FareUpdateNotifier(
                interactor = this@OrderFlowInteractor
            )
        )
    }

    inner class CancelOrderCollector {
        suspend operator fun invoke(): Unit = collectSafeForeground(
            notificationStreams.cancelOrderNotificationStream,
            CancelOrderNotificationHandlerCoroutine(
                interactor = this@OrderFlowInteractor
            )
        )
    }

    inner class CustomerSupportListenerImpl : CustomerSupportListener {
        override fun onCustomerSupportTap() {
            // The tap is tracked before the coroutine starts, so it is counted even if the support
            // flow fails.
            analytics2.trackHamburgerMenuClicked()
            // The support flow runs on the main dispatcher; the trip-detail actions below use the
            // interactor's default context, except close.
            launch(Dispatchers.Main) {
                CustomerSupportTapCoroutine(
                    interactor = this@OrderFlowInteractor
                ).invoke()
            }
        }
    }

    inner class TripDetailsListenerImpl : TripDetailsListener {
        override fun onCancelTripClicked() {
            launch {
                CancelTripDetailsCoroutine(
                    interactor = this@OrderFlowInteractor
                ).invoke()
            }
        }

        override fun onCancelMideTiaClicked() {
            launch {
                CancelMideTiaJob(
                    interactor = this@OrderFlowInteractor
                ).invoke()
            }
        }

        override fun onTapClose() {
            launch(Dispatchers.Main) {
                CloseTripDetailsDrawerOnClose(
                    interactor = this@OrderFlowInteractor
                ).invoke()
            }
        }

        override fun openWebLink(url: String) {
            launch {
                OpenWebLinkCoroutine(
                    url = url,
                    interactor = this@OrderFlowInteractor
                ).invoke()
            }
        }
    }

    inner class CyleLiaBottomSheetListenerImpl :
        CyleLiaListener {
        override suspend fun onAcceptCTAClicked() {
            // The key holds a single order id, so only the most recently acknowledged order is
            // remembered. The write finishes before the sheet is detached.
            userPrefs.writeStringSuspend(
                UserPrefKey.CyleLiaAcknowledgedForOrder,
                currState.order.id
            )
            router.detachCyleLiaBottomSheet()
        }
    }

    inner class UpdateOrderNotificationStreamHandler {
        private suspend fun attachElviRia(
            updateOrderNotification: UpdateOrderNotification,
            orderEditType: UpdateOrderNotification.OrderEdit,
        ) {
            // Any order-edits child is detached before the new one is attached, so a later edit
            // notification replaces the earlier screen instead of sitting beside it.
            router.detachElviRia()
            val elviRiaListener = ElviRiaListenerImpl(
                orderEditInteractor = this@OrderFlowInteractor,
                shouldObserveUpdate = true,
                orderNotificationSource = notificationStreams,
                updateOrderNotification = updateOrderNotification,
                userPrefs = userPrefs,
                appEventReader = appLifeCycleEventStream
            )
            // Used as an expression, this when has no else, so it must cover every OrderEdit case.
            // A new edit type needs its own branch here.
            val elviRiaParams: ElviRiaParams = when (orderEditType) {
                is UpdateOrderNotification.OrderEdit.PickupEdit -> {
                    ElviRiaParams.PickupEditsParams(
                        orderId = currState.order.id,
                        currentWaypoint = currState.orderState.waypoint,
                        orderWaypoints = currState.order.waypointInfo.waypoints,
                        lottieUrl = orderEditType.lottieAnimationUrl,
                        currentFlowName = flowName,
                        updatedAddress = orderEditType.address,
                        updatedFare = orderEditType.updatedFare.toCurrencyString()
                    )
                }

                is UpdateOrderNotification.OrderEdit.DropEdit -> {
                    ElviRiaParams.DropEditsParams(
                        orderId = currState.order.id,
                        currentWaypoint = if (currState.orderState.waypoint.type != EvbeNia.WaypointType.END) {
                            // A drop edit is anchored on the order's first END waypoint even when
                            // the driver is still at an earlier stop. It falls back to the current
                            // waypoint if the order has no END waypoint.
                            currState.order.waypointInfo.waypoints.firstOrNull { it.type === EvbeNia.WaypointType.END }
                                ?: currState.orderState.waypoint
                        } else currState.orderState.waypoint,
                        orderWaypoints = currState.order.waypointInfo.waypoints,
                        lottieUrl = orderEditType.lottieAnimationUrl,
                        currentFlowName = flowName,
                        updatedAddress = orderEditType.address,
                        updatedFare = orderEditType.updatedFare.toCurrencyString()
                    )
                }

                is UpdateOrderNotification.OrderEdit.WaypointEdit -> {
                    ElviRiaParams.WaypointEditsParams(
                        orderId = currState.order.id,
                        currentWaypoint = currState.orderState.waypoint,
                        orderWaypoints = currState.order.waypointInfo.waypoints,
                        lottieUrl = orderEditType.lottieAnimationUrl,
                        currentFlowName = flowName,
                        updatedAddress = orderEditType.address,
                        updatedFare = orderEditType.updatedFare.toCurrencyString()
                    )
                }

                is UpdateOrderNotification.OrderEdit.SwitchToWaypointEdit -> {
                    // A switch-to-waypoint edit carries no updated address or fare, unlike the
                    // other three edit types.
                    ElviRiaParams.SwitchToWayPointParams(
                        orderId = currState.order.id,
                        currentWaypoint = currState.orderState.waypoint,
                        orderWaypoints = currState.order.waypointInfo.waypoints,
                        lottieUrl = orderEditType.lottieAnimationUrl,
                        currentFlowName = flowName
                    )
                }
            }
            val orderEditDependency = ElviRiaDependency(
                orderEditDependency = elviRiaListener,
                elviRiaParams = elviRiaParams
            )
            router.attachElviRia(orderEditDependency = orderEditDependency)
        }

        private fun selectEdit(elviRiaList: List<UpdateOrderNotification.OrderEdit>): UpdateOrderNotification.OrderEdit =
            OrderEditSelector(
                shouldObserveUpdate = currState.vicinityInfo is OrderFlowState.VicinityState.VicinityInfo.InVicinity,
                currentOrderState = currState.orderState,
                elviRiaList = elviRiaList
            ).invoke()

        /**
         * Retrieve new order details, logging and reporting any failure
         */
        private suspend fun fetchUpdatedOrderDetails() {
            // A failure is logged and sent to the background exception handler, not rethrown, so
            // the caller carries on with the previous order details.
            try {
                loader.showWhile(FetchUpdatedOrderDetailsCoroutine(interactor = this@OrderFlowInteractor))
            } catch (e: Throwable) {
                // A fixed message is logged when the exception has no message of its own.
                logger.error(e) { e.message ?: "Fetch updated order details failure." }
                analytics.backgroundExceptionHandler.handleException(
                    this@OrderFlowInteractor.coroutineContext,
                    e
                )
            }
        }

        /**
         * Unlike fetchUpdatedOrderDetails, failures here are not caught and reach the caller.
         */
        private suspend fun fetchDriverDetails() = loader.showWhile(
            FetchDriverDetailsCoroutine(
                interactor = this@OrderFlowInteractor
            )
        )


    }

    /**
     * Holds the order and waypoint the audit was opened for, so the completion coroutine can use
     * them.
     */
    private inner class TwoWZalriRoCallback(
        val order: Order,
        val waypoint: EvbeNia
    ) : RenlaTecListener {
        override fun onComplete() {
            launch {
                PribeTecCompleteCoroutine(
                    interactor = this@OrderFlowInteractor,
                    twoWZalriRoCallback = this@TwoWZalriRoCallback
                ).invoke()
            }
        }
    }

    private inner class CancellationListener : CancellationContainerListener {
        override fun onComplete(isMideTia: Boolean) {
            launch {
                CancellationContainerCompleteCoroutine(
                    isMideTia = isMideTia,
                    interactor = this@OrderFlowInteractor
                ).invoke()
            }
        }

        /**
         * A cancellation failure is handled the same way as a user dismissal: the flow is closed
         * and the exception is not passed on.
         */
        override fun onCancellationFailure(ex: Exception) {
            dismissCancellationFlow()
        }

        override fun onDismiss() {
            dismissCancellationFlow()
        }
    }

}
