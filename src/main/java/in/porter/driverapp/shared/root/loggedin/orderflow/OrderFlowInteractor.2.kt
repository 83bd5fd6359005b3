package `in`.porter.driverapp.shared.root.loggedin.orderflow

import app.orderflow.OrderFlowParams
import app.orderflow.usecase.EndTrip
import app.orderflow.usecase.EndTrip.EndTripResult
import app.orderflow.usecase.StartTripUseCase
import app.ui6.FullScreenLoader
import cancellation.container.CancellationContainerListener
import logger.android.LoggerProvider
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.MideTiaStatus
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.ArrivedAtPointVicinityInfo.VicinityEnabled.VicinityInfoV2
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import orderflow.CartReader
import orderflow.destination.WaypointState
import orderflow.presentation.OrderFlowVM
import orderflow.presentation.TripDetailsDrawerView
import tracking.OrderEventLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class OrderFlowInteractor(
    private val drawerController: TripDetailsDrawerView,
    private val loader: FullScreenLoader,
    private val alvotiaEventManager: OrderEventLogger,
    private val cartReader: CartReader,
    private val startTripUseCase: StartTripUseCase,
    private val driverLocationsFetcher: EndTrip
) : BaseStateVMInteractorV2<OrderFlowParams, OrderFlowState, OrderFlowVM>() {

    /**
     * Waypoint state changes before the end-trip request is sent, so the UI moves on while the
     * loader is showing.
     */
    private suspend fun callEndTrip(order: Order, waypoint: EvbeNia) {
        val response = loader.showWhile {
            // With an assigned chained order, move on to that order's pickup; otherwise mark the current order's waypoint as completed
            if ((currState.mideTiaStatus?.status != MideTiaStatus.AssignmentStatus.ASSIGNED)) {
                // Index 0 addresses the order's first waypoint.
                setWaypointState(order.id, 0, WaypointState.COMPLETED)
            } else {
                val mideTia = cartReader.getObmeVex()
                setWaypointState(
                    mideTia?.orderId ?: "",
                    0,
                    WaypointState.GOING_TO_PICKUP
                )
            }
            val response = driverLocationsFetcher.invoke(order, currState.startTripRequest)
            // Inside showWhile, so the loader stays up 3 seconds after the end-trip response
            // arrives.
            delay(3000)
            response
        }

        // Success records the fare against the waypoint; TripAlreadyEnded goes to OTP collection;
        // GenericFailure hands control back to the waypoint's primary action.
        when (response) {
            is EndTripResult.Success -> {
                updateWaypointCollection(response.fare, waypoint)
                alvotiaEventManager.logEndTrip(order)
            }

            EndTripResult.Failure.TripAlreadyEnded -> {
                attachCalnoRioV2(order, waypoint)
            }

            EndTripResult.Failure.GenericFailure -> {
                onWaypointPrimaryAction(waypoint)
            }
        }
    }

    private suspend fun callStartTrip(order: Order, waypoint: EvbeNia) {
        val response = loader.showWhile {
            // Waiting charges apply only when vicinity info is VicinityInfoV2 with a non-null
            // freeWaitingTimeSeconds.
            val needAssignment = currState.vicinityInfo is VicinityInfoV2 && (currState.vicinityInfo as VicinityInfoV2).freeWaitingTimeSeconds != null
            startTripUseCase.invoke(
                isWaitingChargesFlow = needAssignment,
                order = order,
                currLeadId = ""
            )
        }
        // Passes the same lead id that was given to startTripUseCase.
        handleStartTripResult(response, order, waypoint, "")
    }

    inner class FareUpdateCollector {
        suspend operator fun invoke() = collectSafeForeground(notificationStreams.fareUpdateNotificationStream, FareUpdateNotifier(
            targetInteractor = this@OrderFlowInteractor
        ))
    }

    inner class MideTiaAcceptedCollector {
        /**
         * Unlike the other collectors, this one reads from params rather than notificationStreams
         * and collects in the background.
         */
        suspend operator fun invoke() = collectSafeBackground(params.mideTiaAcceptedStream, MideTiaAcceptedCoroutine(
            targetInteractor = this@OrderFlowInteractor
        ))
    }

    inner class EndTripNotificationCollector {
        suspend operator fun invoke() = collectSafeForeground(notificationStreams.endTripNotificationStream, EndTripNotificationCoroutine(
            targetInteractor = this@OrderFlowInteractor
        ))
    }

    inner class CancelOrderCollector {
        suspend operator fun invoke() = collectSafeForeground(notificationStreams.cancelOrderNotificationStream, CancelOrderNotificationHandlerCoroutine(
            targetInteractor = this@OrderFlowInteractor
        ))
    }

    /**
     * Dismissal and failure both end in dismissCancellationFlow, so a failed cancellation closes
     * the flow just like a dismiss.
     */
    private inner class CancellationListener : CancellationContainerListener {
        override fun onDismiss() {
            dismissCancellationFlow()
        }

        override fun onCancellationFailure(ex: Exception) {
            dismissCancellationFlow()
        }

        override fun onComplete(isMideTia: Boolean) {
            // The listener callback is not suspending, so the completion coroutine is launched on
            // this interactor's scope.
            launch {
                CancellationContainerCompleteCoroutine(
                    isMideTia = isMideTia, targetInteractor = this@OrderFlowInteractor
                ).invoke()
            }
        }
    }

    private suspend fun enableDrawerSwipe() {
        // Drawer view calls run on Dispatchers.Main whatever dispatcher the caller is on.
        withContext(Dispatchers.Main) {
            drawerController.enableDrawerSwipe()
        }
    }

    internal suspend fun disableDrawerSwipe() {
        withContext(Dispatchers.Main) {
            drawerController.disableDrawerSwipe()
        }
    }

    companion object : LoggerProvider
}
