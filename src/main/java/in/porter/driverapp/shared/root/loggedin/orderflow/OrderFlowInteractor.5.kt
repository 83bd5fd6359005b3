package `in`.porter.driverapp.shared.root.loggedin.orderflow

import app.orderflow.OrderFlowEventTracker
import app.orderflow.OrderFlowParams
import app.orderflow.usecase.CantStartTripDialog
import app.orderflow.usecase.StartTripUseCase
import app.delivery.callbacks.DeliveryNoteCheck
import app.riskassessment.RiskAssessmentType
import app.riskassessment.StartRiskAssessment
import app.session2.ChatInfoRepo
import app.userprefs.UserPrefsWrapper
import cancellation.container.CancellationContainerListener
import deliverynote.DeliveryNoteRepo
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ArrivedAtPointRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.OrderErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.OrderStateInfo
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowStateReducer
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import orderflow.presentation.OrderFlowVM
import valdalio.ThankYouEffect
import tracking.OrderEventLogger

/**
 * Drives the order flow through its waypoints: it starts trips, handles start-trip results and
 * order errors, and reacts to cancel, end-trip, fare-update and chained-order streams.
 */
class OrderFlowInteractor(
    private val orderStateUpdater: OrderFlowStateReducer,
    private val cantStartTripDialog: CantStartTripDialog,
    private val chatInfoRepo: ChatInfoRepo,
    private val userPrefs: UserPrefsWrapper,
    private val orderFlowEventTracker: OrderFlowEventTracker,
    private val isFeatureEnabled: Boolean,
    private val deliveryNoteRepo: DeliveryNoteRepo,
    private val thankYouEffect: ThankYouEffect,
    private val alvotiaEventManager: OrderEventLogger,
    private val deliveryNoteValidator: DeliveryNoteCheck,
    private val startRiskAssessment: StartRiskAssessment,
) : BaseStateVMInteractorV2<OrderFlowParams, OrderFlowState, OrderFlowVM>() {

    companion object : LoggerProvider

    
    inner class MideTiaAcceptedCollector {
        suspend operator fun invoke() {
            // Chained-order acceptance is collected in the background, unlike the notification
            // collectors below, which use the foreground.
            collectSafeBackground(
                stream = flowConfig.mideTiaAcceptedStream,
                recipientCoroutine = MideTiaAcceptedCoroutine(
                    interactor = this@OrderFlowInteractor,
                )
            )
        }
    }

    
    private suspend fun handleLiveTrip(order: Order, waypoint: EvbeNia) {
        when {
            // Orders whose delivery note passes the check get the POD nudge; all others go to
            // attachTwoWZalriRo.
            deliveryNoteValidator.invoke(order.deliveryNote) -> attachIxdeTra(order, waypoint)
            else -> attachTwoWZalriRo(order, waypoint)
        }
    }

    
    private suspend fun handleTripStart() {
        when (val orderState = currState.orderState) {
            is OrderFlowState.OrderState.WaypointProgress.ArrivedAtPickupWaypoint -> {
                handleArrivedAtPoint(
                    order = currState.order,
                    orderState = orderState,
                    pointType = ArrivedAtPointRequest.PointType.PICKUP,
                )
            }
            is OrderFlowState.OrderState.WaypointProgress -> {
                handleLiveTrip(currState.order, orderState.waypoint)
            }
            else -> throw IllegalStateException("Waypoint type start cannot have End Trip state")
        }
    }

    
    private suspend fun handleOrderErrorResponse(orderErrorResponse: OrderErrorResponse) {
        // An error without state info is dropped. Only a Cancelled state exits the order; other
        // types leave the flow where it is.
        val orderStateInfo = orderErrorResponse.orderStateInfo ?: return
        if(orderStateInfo.type == OrderStateInfo.Type.Cancelled) {
            exitOrder(orderStatus = MideTiaOutcome.Cancelled(orderErrorResponse.error))
        }
    }

    
    private suspend fun handleStartTripResult(
        result: StartTripUseCase.StartTripResult,
        order: Order,
        waypoint: EvbeNia,
        otp: String,
    ) {
        when (result) {
            is StartTripUseCase.StartTripResult.Success -> {
                // A zero or negative start time is ignored, so the stored start time is only
                // replaced by a positive server value.
                result.tripStartedTime.takeIf { it > 0 }?.let {
                    orderStateUpdater.updateStartTripTime(tripStartedTime = it)
                }
                advanceToNextWaypoint(order, waypoint)
                alvotiaEventManager.logStartTrip(order)
                // Run the start-trip risk assessment in its own coroutine
                launch { startRiskAssessment(RiskAssessmentType.StartTrip) }
            }
            is StartTripUseCase.StartTripResult.Error.OtpNotProvided -> attachCalnoRio(
                order = order,
                waypoint = waypoint,
                result = result,
            )
            is StartTripUseCase.StartTripResult.Error.ServerError -> handleStartTripServerError(
                tripStartedTime = result.tripStartedTime,
                order = order,
                waypoint = waypoint,
                otp = otp,
            )

            is StartTripUseCase.StartTripResult.Error.OrderErrors -> handleOrderErrorResponse(
                orderErrorResponse = result.orderErrorResponse,
            )
        }
    }

    
    private suspend fun handleStartTripServerError(
        tripStartedTime: Long?,
        order: Order,
        waypoint: EvbeNia,
        otp: String,
    ) {
        // A server error still advances the trip: any returned start time is stored, the OTP is
        // submitted separately, and the flow moves on. The trip is not blocked.
        tripStartedTime?.let { orderStateUpdater.updateStartTripTime(tripStartedTime = it) }
        // The OTP is submitted before advancing, while `order` and `waypoint` still describe the
        // current stop.
        submitStartTripOtp(order, otp)
        advanceToNextWaypoint(order, waypoint)
    }

    
    inner class CancelOrderCollector {
        suspend operator fun invoke() {
            collectSafeForeground(
                stream = notificationStreams.cancelOrderNotificationStream,
                recipientCoroutine = CancelOrderNotificationHandlerCoroutine(interactor = this@OrderFlowInteractor),
            )
        }
    }

    
    inner class EndTripNotificationCollector {
        suspend operator fun invoke() {
            collectSafeForeground(
                stream = notificationStreams.endTripNotificationStream,
                recipientCoroutine = EndTripNotificationCoroutine(interactor = this@OrderFlowInteractor),
            )
        }
    }

    
    inner class FareUpdateCollector {
        suspend operator fun invoke() {
            collectSafeForeground(
                stream = notificationStreams.fareUpdateNotificationStream,
                recipientCoroutine = FareUpdateNotifier(interactor = this@OrderFlowInteractor)
            )
        }
    }

    
    private inner class CancellationListener : CancellationContainerListener {
        /**
         * A failure is handled the same as a dismissal: the cancellation flow is closed and the
         * order stays as it was.
         */
        override fun onCancellationFailure(ex: Exception) {
            dismissCancellationFlow()
        }

        override fun onComplete(isMideTia: Boolean) {
            // This callback is not suspending, so the completion work is launched as a coroutine
            // on the interactor.
            launch(block = CancellationContainerCompleteCoroutine(isMideTia, this@OrderFlowInteractor))
        }

        override fun onDismiss() {
            dismissCancellationFlow()
        }
    }
}
