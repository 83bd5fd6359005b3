package `in`.porter.driverapp.shared.root.loggedin.orderflow

import analytics14.AnalyticsTracker
import cancellation.container.CancellationContainerListener
import chat.domain.ChatInfo
import coroutine.CoroutineExceptionHandlers
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ArrivedAtPointRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowStateReducer
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.launch
import app.ui6.FullScreenLoader
import logger.android.LoggerProvider
import app.orderflow.OrderFlowParams
import orderflow.presentation.OrderFlowVM
import app.session2.ChatInfoRepo
import app.ui2.UiActions
import app.orderflow.usecase.ArrivedAtPointUseCase
import app.orderflow.usecase.OrderStateSource

internal class OrderFlowInteractor(
    private val exceptionHandlers: CoroutineExceptionHandlers,
    private val orderStateUpdater: OrderFlowStateReducer,
    private val toaster: UiActions,
    private val listener: OrderFlowListener,
    private val loader: FullScreenLoader,
    private val arrivalChecker: OrderStateSource,
    private val analyticsTracker: AnalyticsTracker,
    private val chatInfoRepo: ChatInfoRepo,
    private val strings: OrderFlowStrings,
    private val remoteConfig: RemoteConfig,
    private val arrivedAtPointUseCase: ArrivedAtPointUseCase,
) : BaseStateVMInteractorV2<OrderFlowParams, OrderFlowState, OrderFlowVM>() {
    inner class CancelOrderCollector {
        suspend operator fun invoke() {
            notificationStreams.cancelOrderNotificationStream.collectSafeForeground(
                CancelOrderNotificationHandlerCoroutine(receiver = this@OrderFlowInteractor),
            )
        }
    }

    inner class MideTiaAcceptedCollector {
        suspend operator fun invoke() {
            flowConfig.mideTiaAcceptedStream.collectSafeBackground(
                MideTiaAcceptedCoroutine(receiver = this@OrderFlowInteractor),
            )
        }
    }

    inner class FareUpdateCollector {
        suspend operator fun invoke() {
            notificationStreams.fareUpdateNotificationStream.collectSafeForeground(
                FareUpdateNotifier(receiver = this@OrderFlowInteractor),
            )
        }
    }

    private inner class CancellationListener : CancellationContainerListener {
        override fun onComplete(isMideTia: Boolean) {
            // The listener callback does not suspend, so completion work runs in a new coroutine.
            launch(
                block = CancellationContainerCompleteCoroutine(
                    receiver = this@OrderFlowInteractor,
                    isMideTia = isMideTia,
                ),
            )
        }

        /**
         * A failure is handled the same as a dismissal, and the exception is not passed any
         * further from here.
         */
        override fun onCancellationFailure(ex: Exception) {
            dismissCancellationFlow()
        }

        override fun onDismiss() {
            dismissCancellationFlow()
        }
    }

    internal suspend fun handleStartWaypointPrimaryAction(order: Order, waypoint: EvbeNia) {
        // The loader stays up for the whole arrival check, and the trip starts only when the check
        // reports no state entry.
        val arrivalCheckStatus = loader.showWhile { arrivalChecker.invoke() }
        when (arrivalCheckStatus) {
            OrderStateSource.OrderStateUpdate.OrderStateNone -> callStartTrip(order, waypoint)
            // With a state entry, the driver only gets a toast and the trip is not started.
            OrderStateSource.OrderStateUpdate.OrderStateWithEntry.OrderStateEntry -> {
                toaster.showToast(strings.startTripNoGpsMsg)
            }
        }
    }

    /**
     * Moves the order state to CollectPayment for this waypoint with the new fare.
     */
    private suspend fun updateWaypointFare(fare: Fare, waypoint: EvbeNia) {
        orderStateUpdater.updateOrderState(
            OrderFlowState.OrderState.CompletedWaypointState.CollectPayment(
                fare = fare,
                waypoint = waypoint,
            ),
        )
    }

    private suspend fun maybeCallArrivedAtPoint(
        order: Order,
        state: OrderFlowState.OrderState,
        pointType: ArrivedAtPointRequest.PointType,
        waypointIndex: Int? = null,
    ) {
        // The cast assumes the current vicinity info is VicinityEnabled, so this must only be
        // called in that state; any other value throws a ClassCastException before the use case
        // runs.
        val result = loader.showWhile {
            arrivedAtPointUseCase.invoke(
                waypoint = state.waypoint,
                order = order,
                vicinityInfo = (currState.vicinityInfo as OrderFlowState.OrderState.ArrivedAtPointVicinityInfo.VicinityEnabled),
                waypointType = pointType,
                waypointIndex = waypointIndex,
            )
        }
        // Runs after showWhile returns, so the loader is already hidden when the result is
        // handled.
        handleArrivedAtPointResult(result, order, state, pointType, waypointIndex)
    }

    internal suspend fun saveChatInfo(orderId: String, chatInfo: ChatInfo?) {
        // A null chatInfo saves nothing.
        if (chatInfo == null) return
        // A failed save goes to the background exception handler and is not rethrown, so the
        // caller carries on either way.
        try {
            chatInfoRepo.save(orderId, chatInfo)
        } catch (ex: Exception) {
            exceptionHandlers.backgroundExceptionHandler.handleException(coroutineContext, ex)
        }
    }

    companion object : LoggerProvider
}
