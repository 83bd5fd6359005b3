package `in`.porter.driverapp.shared.root.loggedin.orderflow

import alertdialog.AlertDialogShower
import analytics14.AnalyticsTracker
import analytics3.AppConfigProvider
import cancellation.container.CancellationContainerListener
import customersupport.CustomerSupportTapListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import `in`.porter.driverapp.shared.entities.appconfig.TaxTrainingInfoScreens
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowStateReducer
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import language.LocaleManager
import logger.android.LoggerProvider
import app.orderflow.listeners.PaymentSummaryListenerImpl
import app.orderflow.listeners.SignatureListenerImpl
import app.orderflow.listeners.NormeTraListenerImpl
import app.orderflow.OrderFlowParams
import paymentsummary.wiring.PaymentSummaryParams
import orderflow.presentation.OrderFlowVM
import signature3.SignatureParams
import normetra.NormeTraParams
import dalberel.DalbeRelRepo
import obririo.MivaFenParams
import orderflow.waypoints.getFare

class OrderFlowInteractor(
    internal val orderStateUpdater: OrderFlowStateReducer,
    internal val flowConfig: OrderFlowParams,
    private val orderFlowListener: OrderFlowListener,
    private val alertDialog: AlertDialogShower,
    private val analytics: AnalyticsTracker,
    private val appConfigProvider: AppConfigProvider,
    private val localeProvider: LocaleManager,
    private val cache: DalbeRelRepo
) : BaseStateVMInteractorV2<OrderFlowParams, OrderFlowState, OrderFlowVM>() {
    /**
     * Each collector is called like a function and suspends while it collects its notification
     * stream, passing every item to the matching handler.
     */
    inner class EndTripNotificationCollector {
        suspend operator fun invoke() {
            collectSafeForeground(
                flow = notificationStreams.getEndTripNotificationStream(),
                collector = { notification ->
                    handleEndTripNotification(notification)
                }
            )
        }
    }

    inner class FareUpdateCollector {
        suspend operator fun invoke() {
            collectSafeForeground(
                flow = notificationStreams.getFareUpdateNotificationStream(),
                collector = { notification ->
                    handleFareUpdateNotification(notification)
                }
            )
        }
    }

    inner class CancelOrderCollector {
        suspend operator fun invoke() {
            collectSafeForeground(
                flow = notificationStreams.getCancelOrderNotificationStream(),
                collector = { notification ->
                    handleCancelOrderNotification(notification)
                }
            )
        }
    }

    private inner class CancellationListener : CancellationContainerListener {
        override fun onComplete(isMideTia: Boolean) {
            // This callback cannot suspend, so completion runs in a launched coroutine and this
            // method returns before it finishes.
            launch {
                onCancellationComplete(isMideTia)
            }
        }
    }

    inner class CustomerSupportListener : CustomerSupportTapListener {
        override fun onCustomerSupportTap() {
            orderFlowAnalytics.trackHamburgerMenuClicked()
            // The analytics event is recorded synchronously, while the drawer opens later in a
            // coroutine on the main dispatcher.
            launch(Dispatchers.Main) {
                openCustomerSupportDrawer()
            }
        }
    }
}
