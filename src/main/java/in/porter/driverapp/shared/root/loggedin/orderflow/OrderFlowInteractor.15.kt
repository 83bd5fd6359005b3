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
}
