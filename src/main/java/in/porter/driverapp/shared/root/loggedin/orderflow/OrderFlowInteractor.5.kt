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
        override fun onComplete(isMideTia: Boolean) {
            // This callback is not suspending, so the completion work is launched as a coroutine
            // on the interactor.
            launch(block = CancellationContainerCompleteCoroutine(isMideTia, this@OrderFlowInteractor))
        }
    }
}
