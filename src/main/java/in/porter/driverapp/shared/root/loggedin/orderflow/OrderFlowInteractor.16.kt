package `in`.porter.driverapp.shared.root.loggedin.orderflow

import analytics.OrderFlowAnalytics
import cancellation.container.CancellationContainerListener
import root.config.FeatureFlags2
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState.CollectFinalAcknowledgement
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState.CollectFinalSignature
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState.CollectPayment
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState.CollectRating
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState.ZallaTra
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState.WrapUpOrder
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.ArrivedAtDropWaypoint
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.ArrivedAtMidWaypointState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.ArrivedAtPickupWaypoint
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.CollectAcknowledgement
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.CollectSignature
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.GoingToWaypoint
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowStateReducer
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import `in`.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowListener
import app.orderflow.OrderFlowParams
import orderflow.presentation.OrderFlowVM
import orderflow.presentation.TripDetailsDrawerView
import app.orderflow.usecase.CantStartTripDialog
import app.orderflow.usecase.WaypointDistanceChecker

/**
 * Maps each OrderFlowState to the child screen the router attaches. It also listens to the
 * cancellation, fare update and chained-order streams.
 */
class OrderFlowInteractor(
    internal val analytics: OrderFlowAnalytics,
    internal val orderStateUpdater: OrderFlowStateReducer,
    internal val drawerController: TripDetailsDrawerView,
    internal val flowConfig: OrderFlowParams,
    private val listener: OrderFlowListener,
    internal val checkWithinWaypointDistance: WaypointDistanceChecker,
    private val orderDataSource: CantStartTripDialog,
    private val mideTiaHandler: MideTiaHandler,
    private val deliveryNoteConfig: FeatureFlags2,
) : BaseStateVMInteractorV2<OrderFlowParams, OrderFlowState, OrderFlowVM>() {
    inner class CancelOrderCollector {
        suspend operator fun invoke() = collectSafeForeground(
            flow = notificationStreams.cancelOrderNotificationStream,
            collector = { onCancelOrderNotification(it) }
        )
    }

    inner class MideTiaAcceptedCollector {
        suspend operator fun invoke() {
            collectSafeBackground(
                flow = flowConfig.mideTiaAcceptedStream,
                collector = { onMideTiaAccepted(it) }
            )
        }
    }

    private inner class CancellationListener : CancellationContainerListener {
        override fun onComplete(isMideTia: Boolean) {
            // The router calls need a coroutine, so they are launched from this callback. A
            // chained order cancels only the chained flow. Any other order completes the whole
            // cancellation.
            launch {
                if (isMideTia) {
                    router.cancelMideTiaFlow()
                } else {
                    router.onCancelOrderComplete()
                }
            }
        }
    }

    inner class CustomerSupportListener : customersupport.CustomerSupportListener {
        override fun onCustomerSupportTap() {
            // Tracked before launching, so the event is recorded even if the router call runs
            // later.
            analytics2.trackHamburgerMenuClicked()
            // Opening customer support is routed on the Main dispatcher.
            launch(Dispatchers.Main) {
                router.openCustomerSupport()
            }
        }
    }

    inner class FareUpdateCollector {
        suspend operator fun invoke() = collectSafeForeground(
            flow = notificationStreams.fareUpdateNotificationStream,
            collector = { onFareUpdateNotification(it) }
        )
    }
}
