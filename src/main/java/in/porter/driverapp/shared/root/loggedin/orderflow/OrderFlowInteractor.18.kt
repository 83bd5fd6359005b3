package `in`.porter.driverapp.shared.root.loggedin.orderflow

import renlatec.RenlaTecListener
import cancellation.container.CancellationContainerListener
import app.common.toCurrencyString
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.lifecycle4.AppEventReader
import app.orderflow.listeners.ElviRiaListenerImpl
import logger.android.LoggerProvider
import orders.notification.OrderNotificationSource
import orders.notification.UpdateOrderNotification
import app.orderedit.ElviRiaDependency
import app.orderedit.ElviRiaParams
import app.orderflow.OrderFlowParams
import orderflow.presentation.OrderFlowVM
import customersupport2.CustomerSupportListener
import app.tripdetails.TripDetailsListener
import app.ui6.FullScreenLoader
import cylelia.CyleLiaListener
import app.orderflow.usecase.OrderEditSelector
import app.userprefs.UserPrefKey
import app.userprefs.UserPrefsWrapper

/**
 * Coordinates the active order: it collects notification streams, handles listener callbacks from
 * child screens, and attaches or detaches those screens through the router.
 */
class OrderFlowInteractor(
    val analytics: InteractorCoroutineExceptionHandler,
    val loader: FullScreenLoader,
    private val notificationStreams: OrderNotificationSource,
    val userPrefs: UserPrefsWrapper,
    private val appLifeCycleEventStream: AppEventReader,
) : BaseStateVMInteractorV2<OrderFlowParams, OrderFlowState, OrderFlowVM>() {
    inner class MideTiaAcceptedCollector {
        /**
         * Chained-order acceptance is collected with the background variant. The notification
         * streams below use the foreground variant.
         */
        suspend operator fun invoke(): Unit = collectSafeBackground(
            flowConfig.mideTiaAcceptedStream,
            MideTiaAcceptedCoroutine(
                interactor = this@OrderFlowInteractor
            )
        )
    }

    inner class EndTripNotificationCollector {
        suspend operator fun invoke(): Unit = collectSafeForeground(
            notificationStreams.endTripNotificationStream,
            EndTripNotificationCoroutine(
                interactor = this@OrderFlowInteractor
            )
        )
    }

    inner class FareUpdateCollector {
        suspend operator fun invoke(): Unit = collectSafeForeground(
            notificationStreams.fareUpdateNotificationStream,
            FareUpdateNotifier(
                interactor = this@OrderFlowInteractor
            )
        )
    }

    inner class CancelOrderCollector {
        suspend operator fun invoke(): Unit = collectSafeForeground(
            notificationStreams.cancelOrderNotificationStream,
            CancelOrderNotificationHandlerCoroutine(
                interactor = this@OrderFlowInteractor
            )
        )
    }

    inner class CustomerSupportListenerImpl : CustomerSupportListener {
        override fun onCustomerSupportTap() {
            // The tap is tracked before the coroutine starts, so it is counted even if the support
            // flow fails.
            analytics2.trackHamburgerMenuClicked()
            // The support flow runs on the main dispatcher; the trip-detail actions below use the
            // interactor's default context, except close.
            launch(Dispatchers.Main) {
                CustomerSupportTapCoroutine(
                    interactor = this@OrderFlowInteractor
                ).invoke()
            }
        }
    }

    /**
     * Holds the order and waypoint the audit was opened for, so the completion coroutine can use
     * them.
     */
    private inner class TwoWZalriRoCallback(
        val order: Order,
        val waypoint: EvbeNia
    ) : RenlaTecListener {
        override fun onComplete() {
            launch {
                PribeTecCompleteCoroutine(
                    interactor = this@OrderFlowInteractor,
                    twoWZalriRoCallback = this@TwoWZalriRoCallback
                ).invoke()
            }
        }
    }

    private inner class CancellationListener : CancellationContainerListener {
        override fun onComplete(isMideTia: Boolean) {
            launch {
                CancellationContainerCompleteCoroutine(
                    isMideTia = isMideTia,
                    interactor = this@OrderFlowInteractor
                ).invoke()
            }
        }
    }
}
