package `in`.porter.driverapp.shared.root.loggedin.orderflow

import app.delivery.callbacks.BooleanTeldeNia
import app.orderflow.OrderFlowParams
import app.orderflow.usecase.CantStartTripDialog
import app.orderflow.usecase.EndTripConfirmDialog
import app.orderflow.waypoint.EvbeNiaParams
import app.ui2.Duration2
import app.ui2.UiActions
import alertdialog.AlertDialogShower
import analytics3.AppConfigProvider
import app.location7.LocationRepo
import cancellation.container.CancellationContainerListener
import customersupport2.CustomerSupportListener
import root.config.FeatureFlags2
import valdalio.ThankYouEffect
import orders.notification.OrderNotificationSource
import orderflow.presentation.OrderFlowVM
import orderflow.waypoints.getCurrWaypointIdx
import logger.android.LoggerProvider
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.entities.appconfig.TaxTrainingInfoScreens
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class OrderFlowInteractor() :
    BaseStateVMInteractorV2<OrderFlowParams, OrderFlowState, OrderFlowVM>() {

    private val orderFlowEvents: MutableSharedFlow<Unit>
    private val analyticsReporter: LocationRepo
    private val toaster: UiActions
    private val flowConfig: OrderFlowParams
    private val notificationStreams: OrderNotificationSource
    private val orderDataSource: CantStartTripDialog
    private val endTripValidator: EndTripConfirmDialog
    private val deliveryNoteConfig: FeatureFlags2
    private val strings: OrderFlowStrings
    private val appConfigProvider: AppConfigProvider
    private val deliveryNoteGate: BooleanTeldeNia
    private val alertDialog: AlertDialogShower
    private val analyticsTracker: ThankYouEffect

    inner class OrderStateStreamHandler {

        private suspend fun buildEvbeNiaParams(
            order: Order,
            orderState: OrderFlowState.OrderState
        ): EvbeNiaParams {
            val driverUuid = flowConfig.driverUuid
            val canShowAssistant = flowConfig.showAssistant
            val vicinity = analyticsReporter
            val vicinityInfo = currState.vicinityInfo
            val isTripScheduled = flowConfig.scheduleOrderDetails
            val flowName = flowName
            // The waypoint receives a read-only view of the same flow that the end-trip and
            // fare-update collectors emit into.
            val events = orderFlowEvents.asSharedFlow()
            val idx = getCurrWaypointIdx(currState)
            val supportDeliveryNote = deliveryNoteConfig.isDeliveryNoteEnabled()
            val isAttachedAsMideTia = flowConfig.isAttachedAsMideTia
            val canUseCapturedPod = currState.canContinueWithPod
            val showTaxTrainingInfo =
                appConfigProvider.appConfig.screensShowingTaxTrainingInfo.contains(TaxTrainingInfoScreens.START_TRIP)
            return EvbeNiaParams(
                order = order,
                currWaypointState = orderState,
                currWaypointIndex = idx,
                starterDriverUuid = driverUuid,
                canShowAssistant = canShowAssistant,
                vicinity = vicinity,
                vicinityInfo = vicinityInfo,
                isScheduledTrip = isTripScheduled,
                orderFlowName = flowName,
                orderFlowEvents = events,
                isDeliveryNoteFeatureEnabled = supportDeliveryNote,
                isAttachedAsMideTia = isAttachedAsMideTia,
                canShowCapturedPod = canUseCapturedPod,
                shouldShowTaxTrainingInfo = showTaxTrainingInfo
            )
        }

        private suspend fun processDeliveryNote(updateDeliveryNote: OrderFlowState.OrderState.CompletedWaypointState.ZallaTra) {
            val detail = updateDeliveryNote.detail
            // A note with no detail must be fetched first; attachZallaTra would
            // otherwise return without doing anything.
            if (detail == null) {
                fetchZallaTraDetail(
                    fare = updateDeliveryNote.fare,
                    waypoint = updateDeliveryNote.waypoint
                )
            } else {
                attachZallaTra(
                    updateDeliveryNote
                )
            }
        }

        private suspend fun attachZallaTra(updateDeliveryNote: OrderFlowState.OrderState.CompletedWaypointState.ZallaTra) {
            // This guard makes attaching a no-op until the detail has been fetched.
            updateDeliveryNote.detail ?: return
            // The supplier is invoked on every attach, so its answer can change between calls.
            if (deliveryNoteGate.invoke()) {
                handleDeliveryNoteUpdate(updateDeliveryNote)
            } else {
                maybeAttachDeliveryNote(updateDeliveryNote)
            }
            // Drawer swipe is disabled whichever branch ran.
            disableDrawerSwipe()
        }


        private suspend fun handleEndJobFailure(
            error: Throwable,
            order: Order,
            postEndJob: OrderFlowState.OrderState.CompletedWaypointState.WrapUpOrder
        ) {
            // A 401 ends the order flow outright; the early return skips both the toast and the
            // payment screen re-attach.
            if (error is ErrorResponse && error.status == 401) {
                exitOrder(MideTiaOutcome.Dismissed)
                return
            }

            // An infinite duration keeps the failure message on screen rather than letting it
            // expire.
            toaster.showToast(strings.requestFailed, Duration2.Infinite)
            // The payment screen is re-attached only when a fareV2 is present, and with
            // showTripCompleted = false because the end-job request failed. Without a fareV2, only
            // the toast is shown.
            postEndJob.fare?.fareV2?.let { fareV2 ->
                launch {
                    attachPaymentCollectionV22(
                        fareV2 = fareV2,
                        order = order,
                        orderState = postEndJob,
                        showTripCompleted = false
                    )
                }
            }
        }
    }

    inner class CustomerSupportTapListener : CustomerSupportListener {
        override fun onCustomerSupportTap() {
            analytics2.trackHamburgerMenuClicked()
            launch(Dispatchers.Main) {
                val order = flowConfig.order?.order
                val waypoint = order?.getCurrentWaypoint()
                val vicinityInfo = currState.vicinityInfo
                launchDialer(
                    orderUuid = order?.uuid,
                    pickup = waypoint?.pickup ?: true,
                    waypoint = waypoint,
                    vicinityInfo = vicinityInfo
                )
            }
        }
    }

    private inner class CancellationListener : CancellationContainerListener {
        override fun onComplete(isMideTia: Boolean) {
            launch {
                // The chained order is popped before the cancellation flow is dismissed. If
                // orderSource is null, the pop is skipped but the dismissal still happens.
                if (isMideTia) {
                    flowConfig.orderSource?.popMideTia(isCustomer = true)
                }
                dismissCancellationFlow()
            }
        }

        /**
         * A failed cancellation dismisses the flow just like a completed one; the exception is not
         * surfaced here.
         */
        override fun onCancellationFailure(ex: Exception) {
            dismissCancellationFlow()
        }

        override fun onDismiss() {
            dismissCancellationFlow()
        }
    }

    inner class EndTripNotificationCollector {
        suspend operator fun invoke() {
            collectSafeForeground(
                builder = notificationStreams.endTripNotificationStream,
                consumer = {
                    orderFlowEvents.emit(Unit)
                }
            )
        }
    }

    inner class MideTiaAcceptedCollector {
        suspend operator fun invoke() {
            // Unlike the other collectors, this one uses the background variant. Each accepted
            // chained order exits with GoNext carrying its uuid.
            collectSafeBackground(
                builder = flowConfig.mideTiaAcceptedStream,
                consumer = {
                    exitOrder(MideTiaOutcome.GoNext(orderUuid = it))
                }
            )
        }
    }

    inner class FareUpdateCollector {
        suspend operator fun invoke() {
            collectSafeForeground(
                builder = notificationStreams.fareUpdateNotificationStream,
                consumer = {
                    orderFlowEvents.emit(Unit)
                }
            )
        }
    }

    inner class CancelOrderCollector {
        suspend operator fun invoke() {
            collectSafeForeground(
                builder = notificationStreams.cancelOrderNotificationStream,
                consumer = {
                    exitOrder(MideTiaOutcome.Dismissed)
                }
            )
        }
    }

    companion object : LoggerProvider
}
