package `in`.porter.driverapp.shared.root.loggedin.orderflow

import acknowledgement.AcknowledgementParams
import alertdialog.AlertDialogShower
import analytics14.AnalyticsTracker
import app.orderflow.listeners.AcknowledgementListenerImpl
import app.ui2.UiActions
import app.ui6.FullScreenLoader
import cancellation.container.CancellationContainerListener
import customersupport.CSListener
import `in`.porter.driverapp.shared.root.loggedin.orderflow.childlisteners.PaymentCollectionContainerListenerImpl
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.FareV2
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container.PaymentCollectionContainerDependency
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container.PaymentCollectionContainerParams
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowStateReducer
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import app.orderflow.OrderFlowParams
import orderflow.presentation.OrderFlowVM
import orderflow.waypoints.getFare
import valdalio.ValdaLioShower
import valdalio.ValdaLioVM
import zallatra.ZallaTraDependency
import zallatra.ZallaTraParams

/**
 * Drives one order from waypoints through acknowledgement, delivery note and payment collection to
 * end-job, and also handles cancellation and chained orders.
 */
class OrderFlowInteractor(
    private val orderStateUpdater: OrderFlowStateReducer,
    private val flowConfig: OrderFlowParams,
    private val alertDialogShower: AlertDialogShower,
    private val mideTiaHandler: MideTiaHandler,
    private val uiActions: UiActions,
    private val loader: FullScreenLoader,
    private val showThankYou: ValdaLioShower,
    private val analytics: AnalyticsTracker,
    private val strings: OrderFlowStrings,
) : BaseStateVMInteractorV2<OrderFlowParams, OrderFlowState, OrderFlowVM>() {
    companion object Companion : LoggerProvider

    inner class CustomerSupportListener : CSListener {
        override fun onCustomerSupportTap() {
            analytics2.trackHamburgerMenuClicked()
            // The builder lookup runs on the main dispatcher. If find returns null, the click is
            // tracked but nothing is shown.
            launch(Dispatchers.Main) {
                find<customersupport2.CustomerSupportBuilder>()?.apply {
                    show()
                }
            }
        }
    }

    inner class MideTiaAcceptedCollector {

        /**
         * Chained-order acceptances are collected in the background. Cancel and fare-update
         * notifications below are collected in the foreground.
         */
        suspend operator fun invoke() = collectSafeBackground(
                flowConfig.mideTiaAcceptedStream,
                MideTiaAcceptedCoroutine(this@OrderFlowInteractor)
        )
    }

    inner class OrderStateStreamHandler {

        private fun paymentCollectionLogMessage(): String = "Attaching payment collection V2 screen"

        private suspend fun attachPaymentCollectionV2(
            showTripCompleted: Boolean,
            fareV2: FareV2,
            order: Order,
            orderState: CompletedWaypointState
        ) {
            val params = PaymentCollectionContainerParams(
                showTripCompleted = showTripCompleted,
                fare = fareV2,
                order = order,
                flowName = flowName,
                showAssistant = flowConfig.showAssistant,
                isAttachedAsMideTia = flowConfig.isAttachedAsMideTia,
            )
            // Wrap-up from payment collection calls back into wrapUpOrder with the same order that
            // was shown on this screen.
            val listener = PaymentCollectionContainerListenerImpl(
                container = this@OrderFlowInteractor,
                orderStateUpdater = orderStateUpdater,
                executionStrategy = orderState.waypoint,
                paymentStrategy = orderState.fare,
                wrapUpOrder = { wrapUpOrder(order, it) }
            )

            logger.debug(message = { paymentCollectionLogMessage() }, tag = "OrderFlowInteractor")

            analytics.recordEvent("LiveOrderScreen", "payment_collection_v2_screen_attached")
            router.attachPaymentCollectionV2(PaymentCollectionContainerDependency(listener, params))
        }

        private suspend fun attachDeliveryNote(updateDeliveryNote: OrderFlowState.OrderState.CompletedWaypointState.ZallaTra) {
            // With no order detail, nothing is attached and the state is left unchanged.
            val orderDetail = updateDeliveryNote.detail ?: return

            val params = ZallaTraParams(
                orderDetail = orderDetail,
                makePartialPayment = true,
                screenFlow = flowName
            )
            val dependency = ZallaTraDependency(
                listener = ClosedOrderRedirector(updateDeliveryNote),
                params = params
            )

            router.attachZallaTra(dependency)
        }

        private suspend fun attachAcknowledgement(order: Order, orderState: OrderState) {
            val acknowledgementParams = AcknowledgementParams(
                order = order,
                waypoint = orderState.waypoint,
                screenFlow = flowName
            )
            val acknowledgementListener = AcknowledgementListenerImpl(this@OrderFlowInteractor, orderStateUpdater, order, orderState.waypoint, getFare(orderState))
            router.attachAcknowledgement(acknowledgementParams, acknowledgementListener)

            // Drawer swipe is disabled while acknowledgement is showing. The support drawer is
            // attached only together with the waypoint screen.
            disableDrawerSwipe()
        }

        private suspend fun attachEvbeNia(order: Order, orderState: OrderState) {
            val orderParams = buildEvbeNiaParams(order, orderState)
            router.attachEvbeNia(orderParams, WaypointListener(order, orderState))
            attachCustomerSupportDrawer()
        }

        private suspend fun wrapUpOrder(
            order: Order,
            orderState: CompletedWaypointState.WrapUpOrder
        ) {
            // Any exception from the loader or endJob lands in onFailure, so a failed end-job
            // request never reaches the thank-you screen or exitOrder.
            runCatching {
                loader.showWhile {
                    endJob(
                        EndJobRequest(
                            lc = order.orderLc,
                            obsolete = false,
                            timeStamp = null,
                            eta = null,
                            rateUs = orderState.rating.let { if (it == 0f) null else it },
                            order = buildEndJobParams(
                                order.toOrderResponse(),
                                orderState.paymentParams,
                                rider.mapToRiderDataModel(),
                                orderState.completedWaypoint
                            ),
                            driverCc = order.customer?.cc
                        )
                    )
                }
            }.onSuccess { endJobResponse ->
                mideTiaHandler.endJobSuccess()
                logDummyOrderCompleted()
                showThankYou(ValdaLioVM(
                        message = strings.getString(strings.thankYouMessage, flowConfig.driverName),
                        wasMideTia = endJobResponse.mideTiaId != null,
                        continueCTAText = strings.continueToNextOrder,
                ))
                // The order is exited only after the thank-you screen has been requested. The
                // outcome carries the same rating as the request, including 0f.
                exitOrder(MideTiaOutcome.Completed(orderState.rating, endJobResponse.mideTiaId))
            }.onFailure { error: Throwable ->
                handleEndJobFailure(error, order, orderState)
            }
        }
    }

    inner class CancelOrderCollector {
        suspend operator fun invoke() = collectSafeForeground(notificationStreams.cancelOrderNotificationStream,
                CancelOrderNotificationHandlerCoroutine(this@OrderFlowInteractor))
    }

    inner class FareUpdateCollector {
        suspend operator fun invoke() = collectSafeForeground(notificationStreams.fareUpdateNotificationStream,
                FareUpdateNotifier(this@OrderFlowInteractor))
    }

    private inner class CancellationListener: CancellationContainerListener {
        override fun onDismiss() {
            dismissCancellationFlow()
        }

        /**
         * Cancelling a chained order detaches only that chained order. Every other cancellation
         * exits the whole order flow as Cancelled.
         */
        override fun onComplete(isMideTia: Boolean) {
            launch{
                if (isMideTia) router.detachMideTia() else exitOrder(MideTiaOutcome.Cancelled)
            }
        }

        /**
         * A cancellation failure closes the cancellation flow the same way as a dismiss. The
         * exception itself is not used here.
         */
        override fun onCancellationFailure(ex: Exception) {
            dismissCancellationFlow()
        }

    }
}
