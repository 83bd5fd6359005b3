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

    companion object : LoggerProvider

    inner class OrderStateStreamHandler {
        private suspend fun attachSignature(order: Order, orderState: OrderFlowState.OrderState) {
            val params =
                SignatureParams(
                    order,
                    orderState.waypoint,
                    flowConfig.showAssistant,
                    getFlowName()
                )

            val listener = SignatureListenerImpl(
                this@OrderFlowInteractor,
                orderStateUpdater,
                order,
                orderState.waypoint,
                orderState.getFare()
            )

            router.attachSignature(
                params,
                listener
            )

            // The signature and trip rating screens both disable the drawer swipe, while the
            // payment summary attaches the customer support drawer instead.
            disableDrawerSwipe()
        }

        private suspend fun attachNormeTra(
            orderState: OrderFlowState.OrderState.CompletedWaypointState
        ) {
            // Survey questions of the V2 fare take precedence over those of the V1 fare
            val surveyQuestions =
                orderState.fare?.fareV2?.brivoLix?.surveyQuestions
                    ?: orderState.fare?.fareV1?.surveyQuestions

            // Survey questions stay null when neither fare carries them, for example when the fare
            // itself is null.
            val params =
                NormeTraParams(
                    surveyQuestions = surveyQuestions,
                    showAssistant = flowConfig.showAssistant,
                    flowName = getFlowName(),
                    normeTra = cache.getCachedRating(),
                    surveyAnswers = cache.getCachedSurveyAnswers()
                )

            router.attachNormeTra(
                params,
                NormeTraListenerImpl(
                    this@OrderFlowInteractor,
                    orderStateUpdater,
                    orderState.waypoint,
                    orderState.fare
                )
            )

            disableDrawerSwipe()
        }

        private fun paymentSummaryLogMessage() =
            "Attaching payment summary screen"

        private suspend fun attachPaymentSummary(
            order: Order,
            orderState: OrderFlowState.OrderState.CompletedWaypointState,
            showAssistant: Boolean
        ) {
            // Tax collection info is shown only when the app config lists the cash collection
            // screen.
            val params =
                PaymentSummaryParams(
                    fare = orderState.fare,
                    order = order,
                    showAssistant = showAssistant,
                    flowName = getFlowName(),
                    isTripPaused = currState.isOrderTrusted(),
                    isAttachedAsChildFlow = flowConfig.isAttachedAsMideTia,
                    showTaxCollectionInfo = appConfigProvider.appConfig
                        .screensShowingTaxTrainingInfo.contains(TaxTrainingInfoScreens.CASH_COLLECTION)
                )

            // The swipe-to-complete callback wraps up the same order that was passed into the
            // params, so the screen and the wrap-up always refer to one order.
            val listener = PaymentSummaryListenerImpl(
                this@OrderFlowInteractor,
                orderStateUpdater,
                orderState.waypoint,
                orderState.fare,
                onSwipeToComplete = { uiModel ->
                    wrapUpOrder(params.order, uiModel)
                }
            )

            logger.debug(
                message = { paymentSummaryLogMessage() },
                tag = "OrderFlowInteractor"
            )
            analytics.recordEvent("LiveOrderScreen", "payment_summary_screen_attached")

            router.attachPaymentSummary(
                params,
                listener
            )

            // The drawer is attached only after the payment summary route is in place.
            attachCustomerSupportDrawer()
        }

        private suspend fun attachElviRex(updateDeliveryNote: OrderFlowState.OrderState.CompletedWaypointState.ZallaTra) {
            // With no detail the proof-of-delivery screen is never attached, and nothing else
            // happens.
            val detail = updateDeliveryNote.detail ?: return
            val params =
                MivaFenParams(
                    arguments = detail,
                    locale = localeProvider.getAppLocaleSuspended(),
                    flowName = getFlowName()
                )
            router.attachMivaFen(
                params,
                ClosedOrderRedirector(updateDeliveryNote)
            )
        }
    }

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
        /**
         * A failure is handled exactly like a dismissal, and the exception is not rethrown here.
         */
        override fun onCancellationFailure(ex: Exception) {
            dismissCancellationFlow()
        }

        override fun onComplete(isMideTia: Boolean) {
            // This callback cannot suspend, so completion runs in a launched coroutine and this
            // method returns before it finishes.
            launch {
                onCancellationComplete(isMideTia)
            }
        }

        override fun onDismiss() {
            dismissCancellationFlow()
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
