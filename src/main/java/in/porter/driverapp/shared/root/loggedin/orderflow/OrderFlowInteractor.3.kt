package `in`.porter.driverapp.shared.root.loggedin.orderflow

import app.shared.model.AppFlow
import cancellation.container.CancellationContainerListener
import customersupport2.CustomerSupportListener
import deliverynote.DeliveryNoteRepo
import app.orderflow.OrderFlowEventTracker
import app.orderflow.OrderFlowParams
import flowdependency.FlowDependency
import app.ui6.FullScreenLoader
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ArrivedAtPointRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowStateReducer
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import orders.notification.OrderNotificationSource
import app.orderflow.usecase.ArrivedAtPointUseCase
import app.orderflow.usecase.ClearOrderData
import app.orderflow.usecase.OrderStateSource
import valdalio.ThankYouEffect
import app.ui2.UiActions
import cylelia.CyleLiaBottomSheetDependency
import cylelia.CyleLiaBottomSheetParams
import orderflow.presentation.OrderFlowVM

/**
 * State starts from the reducer's default and work runs on Dispatchers.Main.immediate.
 */
class OrderFlowInteractor(
    flowConfig: OrderFlowParams,
    analytics: OrderFlowEventTracker,
    private val u: OrderFlowStateReducer,
    private val mideTiaHandler: OrderFlowListener,
    private val toaster: UiActions,
    private val analyticsTracker: ThankYouEffect,
    private val notificationStreams: OrderNotificationSource,
    private val arrivalChecker: OrderStateSource,
    private val loader: FullScreenLoader,
    private val clearOrderData: ClearOrderData,
    private val flowDependency: FlowDependency,
    private val deliveryNoteRepo: DeliveryNoteRepo,
    private val arrivedAtPointUseCase: ArrivedAtPointUseCase,
) : BaseStateVMInteractorV2<OrderFlowParams, OrderFlowState, OrderFlowVM>(
    c = Dispatchers.Main.immediate,
    flowConfig = flowConfig,
    initState = u.default(),
    flowAnalytics = analytics,
) {

    companion object : LoggerProvider

    private suspend fun fetchZallaTraDetail(fare: Fare, waypoint: EvbeNia) {
        val deliveryNoteUploadDetail =
            runCatching {
                toaster.withLoader("fetchZallaTraDetail") {
                    deliveryNoteRepo.fetchZallaTraDetail(orderId = currState.order.id)
                }
            }.getOrNull()
        // updated stays null when the fetch threw, returned null, or the state update itself
        // yielded null.
        val updated = deliveryNoteUploadDetail?.let {
            u.updateOrderState(
                state = OrderFlowState.OrderState.CompletedWaypointState.ZallaTra(
                    waypoint = waypoint,
                    fare = fare,
                    deliveryNoteUploadDetail = it
                )
            )
        }
        // With no usable delivery note detail, only the fare and waypoint are applied, so the flow
        // still moves on.
        if (updated == null) {
            updateWaypointFare(fare = fare, waypoint = waypoint)
        }
    }

    inner class CustomerSupportListenerImpl : CustomerSupportListener {
        override fun onCustomerSupportTap() {
            analytics.trackHamburgerMenuClicked()
            // The tap is tracked at once; opening support runs in a coroutine dispatched on Main.
            launch(Dispatchers.Main) { openCustomerSupport() }
        }
    }

    /**
     * Interactor Collectors
     */
    inner class FareUpdateCollector {
        suspend operator fun invoke() = collectSafeForeground(stream = notificationStreams.fareUpdateNotificationStream) {
            updateFareChange(order = it.order, fare = it.fare, waypoint = it.evbeNia)
        }
    }

    inner class MideTiaAcceptedCollector {
        suspend operator fun invoke() =
            flowConfig.mideTiaAcceptedStream.collectSafeBackground { handleMideTiaAccepted(it) }
    }

    private inner class CancellationListener : CancellationContainerListener {
        override fun onComplete(isMideTia: Boolean) {
            // onComplete is not suspending, so the handling runs in a coroutine on this
            // interactor's scope.
            launch { handleCancellationComplete(isMideTia = isMideTia) }
        }

        /**
         * Failure and dismissal take the same path, closing the flow; the exception goes no
         * further.
         */
        override fun onCancellationFailure(ex: Exception) {
            dismissCancellationFlow()
        }

        override fun onDismiss() {
            dismissCancellationFlow()
        }
    }

    /**
     * Interactor Collectors
     */
    inner class CancelOrderCollector {
        suspend operator fun invoke() = collectSafeForeground(stream = notificationStreams.cancelOrderNotificationStream) {
            handleCancelOrderNotification(orderId = it.order.id)
        }
    }

    internal suspend fun forceCallArrivedAtPoint(
        order: Order,
        state: OrderFlowState.OrderState,
        pointType: ArrivedAtPointRequest.PointType,
        nextStop: Int?
    ) {
        // The cast assumes vicinity is enabled; calling this while vicinityInfo holds another
        // variant throws ClassCastException. The loader stays up while the use case runs, and
        // forceUse is always true here.
        val result = loader.showWhile {
            arrivedAtPointUseCase.invoke(
                currentPoint = state.waypoint,
                order = order,
                vicinityInfo = currState.vicinityInfo as OrderFlowState.OrderState.ArrivedAtPointVicinityInfo.VicinityEnabled,
                pointType = pointType,
                nextStop = nextStop,
                forceUse = true
            )
        }
        handleArrivedAtPointResult(
            result = result,
            order = order,
            state = state,
            pointType = pointType,
            nextStop = nextStop
        )
    }

    private fun createCancellationFlow(): CyleLiaBottomSheetDependency {
        // Order id and trust flag are read from the current state at creation, and showAlert is
        // always true.
        val params = CyleLiaBottomSheetParams(
            appFlow = AppFlow.OLC_FLOW,
            orderId = currState.order.id,
            showAlert = true,
            isOrderTrusted = currState.isOrderTrusted
        )
        val listener = CyleLiaListenerImpl()
        return CyleLiaBottomSheetDependency(listener = listener, params = params)
    }

    internal suspend fun exitOrder(
        orderStatus: MideTiaOutcome
    ) {
        // Order data is cleared first, whatever the outcome, before the listener is told.
        clearOrderData.invoke()
        when (orderStatus) {
            is MideTiaOutcome.CompletedOrder -> {
                mideTiaHandler.completed(
                    showRating = orderStatus.rating,
                    lastSeenMideTiaId = orderStatus.mideTiaId
                )
            }

            is MideTiaOutcome.CancelledOrder -> {
                mideTiaHandler.cancelled(orderAlert = orderStatus.alertMsg)
            }

            // A dismissal is reported to the listener as a cancellation with no alert.
            MideTiaOutcome.Dismissed -> {
                mideTiaHandler.cancelled()
            }
        }
    }

}
