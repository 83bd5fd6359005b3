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

    inner class CancelOrderCollector {
        suspend operator fun invoke() = collectSafeForeground(notificationStreams.cancelOrderNotificationStream,
                CancelOrderNotificationHandlerCoroutine(this@OrderFlowInteractor))
    }

    inner class FareUpdateCollector {
        suspend operator fun invoke() = collectSafeForeground(notificationStreams.fareUpdateNotificationStream,
                FareUpdateNotifier(this@OrderFlowInteractor))
    }

    private inner class CancellationListener: CancellationContainerListener {
        /**
         * Cancelling a chained order detaches only that chained order. Every other cancellation
         * exits the whole order flow as Cancelled.
         */
        override fun onComplete(isMideTia: Boolean) {
            launch{
                if (isMideTia) router.detachMideTia() else exitOrder(MideTiaOutcome.Cancelled)
            }
        }
    }
}
