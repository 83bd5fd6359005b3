/*
 * Runs the parallel accept-order screen: when activated it counts down the accept timeout in the
 * store, and in parallel handles accept taps, view-render analytics, the delivery-note flag and an
 * optional context card. A throttled tap calls the accept API behind a full-screen loader, and the
 * response leads to either onOrderGranted or onOrderNotGranted on the listener. Shared state lives
 * in the LorriVioStore and is read back through currState. router is lateinit, so it must be
 * assigned before a matching context card is attached. willResignActive cancels the countdown,
 * which stops the timeout from being reported.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.acceptorder

import com.soywiz.klock.milliseconds
import acceptorder4.LorriVioMapper
import acceptorder4.AcceptOrderViewModel as LorriVioPresenter
import acceptorder4.LorriVioVM as LorriVioVm
import minetec.AcceptOrderOutcome
import chat.domain.toDM
import app.session2.ChatInfoRepo
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan
import app.order.contextcard.DraviFenComponent
import app.order.contextcard.DraviFenParams
import coroutine2.InteractorCoroutineExceptionHandler
import orderflow.destination.DestinationDetails
import orderflow.destination.WaypointState
import orderflow.data.DestinationDetailsRepository
import app.jaltaren.JaltaRenUsecase
import app.jaltaren.DeveloperOptionChecker
import root.config.FeatureFlags2
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels.AcceptOrderRequest
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels.AcceptOrderResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.DraviFen
import `in`.porter.kmputils.chat.data.models.ChatInfoAM
import `in`.porter.kmputils.commons.data.exceptions.UnknownException
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import `in`.porter.kmputils.haptics.touchdetection.entities.TouchType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import app.ui6.FullScreenLoader
import logger.android.LoggerProvider
import app.analytics.order.OrderEventTracker
import orderflow.CartReader
import orderflow.ElviRexOrder
import orderflow.PublishAcceptOrderEvent
import lorrivio.LorriVioListener
import lorrivio.LorriVioParams
import app.acceptorder2.LorriVioRouter
import garrevik.LorriVioState
import garrevik.LorriVioStore
import app.state4.StateVMDispatchers
import app.throttle.Emission
import app.throttle.exponentialThrottle
import app.throttle.ticker
import app.remoteconfig.GetThrottleConfig
import app.trips.api.AcceptOrderApi

class LorriVioInteractor(
    dispatchers: StateVMDispatchers,
    private val interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: LorriVioStore,
    vmMapper: LorriVioMapper,
    private val presenter: LorriVioPresenter,
    private val listener: LorriVioListener,
    private val params: LorriVioParams,
    private val fullScreenLoader: FullScreenLoader,
    private val acceptOrderService: AcceptOrderApi,
    private val orderDetailsAnalytics: OrderEventTracker,
    private val chatInfoRepo: ChatInfoRepo,
    private val publishAcceptOrderEvent: PublishAcceptOrderEvent,
    private val exponentialThrottleConfig: GetThrottleConfig,
    private val isElviRexOrder: ElviRexOrder,
    private val featureFlagManager: FeatureFlags2,
    private val cartReader: CartReader,
    private val orderDestinationRepo: DestinationDetailsRepository,
    private val jaltaRenUsecase: JaltaRenUsecase,
    private val isDeveloperOptionEnabled: DeveloperOptionChecker
) : BaseStateVMInteractorV2<LorriVioParams, LorriVioState, LorriVioVm>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    companion object : LoggerProvider {
        /**
         * Countdown tick length; each tick removes this amount from the stored remaining timeout.
         */
        private val acceptTimerInterval = 500.milliseconds
        /**
         * Held in the companion, so one value is shared by every instance of this interactor; it
         * becomes the second argument of DestinationDetails.
         */
        private var lastSequence = 0
    }

    /**
     * Kept so willResignActive can cancel the countdown started in InitHandler.
     */
    private var timerJob: Job? = null
    /**
     * Set on activation and sent with the accept event, so the event carries when the screen
     * appeared.
     */
    private var startedAtMillis = 0L

    lateinit var router: LorriVioRouter

    /**
     * The five handlers run as separate coroutines; none waits for another.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        params.ixdaTiaAnalytics.logParallelAcceptScreenAttached()
        startedAtMillis = DateTime.now().unixMillisLong
        launch { UpdateElviRexOrder().invoke() }
        launch { InitHandler().invoke() }
        launch { AcceptOrderTapHandler().invoke() }
        launch { ContextCardHandler().invoke() }
        launch { ViewRenderedHandler().invoke() }
    }

    private inner class UpdateElviRexOrder {
        suspend operator fun invoke() {
            // The delivery note decides the flag; the store keeps it together with the feature
            // flag, and logDeliveryNoteIfNeeded later reads it from state.
            val isPodOrder = isElviRexOrder.invoke(params.order.deliveryNote)
            reducer.updateElviRexOrder(
                featureFlagManager.isDeliveryNoteEnabled(),
                isPodOrder
            )
        }
    }

    override fun willResignActive() {
        super.willResignActive()
        // Cancelling completes the job with a CancellationException, so the completion handler in
        // InitHandler sees a non-null throwable and does not report TIME_OUT.
        timerJob?.cancel()
        timerJob = null
    }

    private inner class InitHandler {
        /**
         * The tick count is the timeout divided by the interval, truncated, plus one: 30 000 ms
         * gives 60 + 1 = 61 ticks, and 1 200 ms gives 2 + 1 = 3.
         */
        suspend operator fun invoke() {
            // Number of ticks needed to cover the whole accept timeout
            val acceptOrderTimeOutSeconds =
                (params.acceptOrderTimeout.millisecondsLong / acceptTimerInterval.millisecondsLong).toInt() + 1
            logger.info { "Accept timer count $acceptOrderTimeOutSeconds" }
            timerJob = launchSafeBackground {
                ticker(acceptTimerInterval, acceptOrderTimeOutSeconds).collect {
                    // The remaining time is not read from the clock; it is the stored value minus
                    // 500 ms per tick, so it depends on the value the store started with.
                    val timeOut = currState.remainingAcceptOrderTimeout
                    val remainingTimeOut = timeOut - acceptTimerInterval
                    reducer.updateRemainingAcceptOrderTimeout(remainingTimeOut)
                    logger.info { "Accept timer remaining count " + remainingTimeOut.seconds }
                }
            }
            // The throwable is null only when the ticker finishes every tick normally;
            // cancellation or failure makes it non-null, so TIME_OUT is sent only at the natural
            // end, on the foreground.
            timerJob?.invokeOnCompletion { throwable ->
                if (throwable == null) {
                    logger.info { "Accept timer time out" }
                    launchSafeForeground {
                        listener.onOrderNotGranted(AcceptOrderOutcome.TIME_OUT, null)
                    }
                }
            }
        }
    }

    private inner class ViewRenderedHandler {
        suspend operator fun invoke() {
            // Each render emission is tracked against this order id under the parallel accept
            // screen name.
            presenter.didViewRendered().collect { value ->
                logger.info { value.toString() }
                orderDetailsAnalytics.trackViewRenderedEvent(value, params.order.id, null, "parallel_accept_order")
            }
        }
    }

    private inner class AcceptOrderTapHandler {
        suspend operator fun invoke() {
            val acceptOrderThrottleConfig = exponentialThrottleConfig.invoke()
            // The throttle config is fetched once per activation; filterIsInstance lets only
            // Emission.Value items through, so other throttle emissions never reach the API.
            presenter.didTapAcceptOrder()
                .exponentialThrottle { acceptOrderThrottleConfig }
                .filterIsInstance<Emission.Value<TouchType>>()
                .collectSafeForeground { emission ->
                    val touchType = emission.value
                    logger.info { "Accept Order Card Tap with touch source $touchType" }
                    listener.onAcceptOrderCardTap()
                    orderDetailsAnalytics.trackAcceptOrderClickEvent(params.order.id)
                    // Published in its own coroutine so the accept call does not wait for it.
                    launch {
                        publishAcceptOrderEvent(params.order.id, startedAtMillis)
                    }
                    callAcceptOrder(touchType)
                }
        }

        /**
         * The request carries the order already in the cart, or null when there is none.
         */
        private suspend fun callAcceptOrder(touchType: TouchType) {
            val acceptOrderRequest = AcceptOrderRequest(
                params.order.id,
                params.newOrderNotificationSentTs.unixMillisLong,
                touchType,
                cartReader.getCurrentOrderDetails()?.order?.id
            )
            // With the developer option on, the request is built but never sent, and the listener
            // gets no outcome.
            if (doDeveloperCheck()) return
            params.ixdaTiaAnalytics.logAcceptTripApiCalled()
            // Cancellation returns silently, UnknownException returns without telling the
            // listener, and any other failure reports ERROR; a null response also returns without
            // an outcome.
            val acceptedOrderResponse = try {
                fullScreenLoader.showWhile { acceptOrderService.acceptTrip(acceptOrderRequest) }
            } catch (exception: Throwable) {
                logger.info { "Accept Trip API Failed in Parallel with reason: ${exception.message}" }
                logger.error(exception) { "Error occurred while accepting the order" }
                params.ixdaTiaAnalytics.logAcceptTripApiFailed(exception.message ?: "")
                if (exception is CancellationException) {
                    return
                }
                if (exception !is UnknownException) {
                    listener.onOrderNotGranted(AcceptOrderOutcome.ERROR, touchType)
                }
                return
            } ?: return
            val orderId = params.order.id.also {
                logger.info { "sent document info accept trip ${params.order.id}" }
            }

            // Only NotChained orders get a destination record, set to GOING_TO_PICKUP before
            // success handling.
            if (params.order.isMideTia == Order.MideTiaState.NotChained) {
                val destination = DestinationDetails(
                    orderId,
                    lastSequence,
                    WaypointState.GOING_TO_PICKUP
                )
                orderDestinationRepo.updateDestinationDetails(destination)
            }
            handleAcceptOrderSuccess(orderId, acceptedOrderResponse, touchType)
        }

        /**
         * Returns true when the developer option is enabled and, in that case, starts the jaltaRen
         * usecase in the background.
         */
        private fun doDeveloperCheck(): Boolean {
            val developerOptionEnabled = isDeveloperOptionEnabled.doDeveloperCheck()
            if (developerOptionEnabled) {
                launch { jaltaRenUsecase.invoke() }
            }
            return developerOptionEnabled
        }

        private suspend fun handleAcceptOrderSuccess(
            orderId: String,
            acceptedOrderResponse: AcceptOrderResponse,
            touchType: TouchType,
        ) {
            params.ixdaTiaAnalytics.logAcceptTripApiSuccess()
            // A successful call can still refuse the order; that case reports NOT_GRANTED with the
            // tap source.
            if (!acceptedOrderResponse.orderGranted) {
                logger.info { "Order has not been granted" }
                listener.onOrderNotGranted(AcceptOrderOutcome.NOT_GRANTED, touchType)
            } else {
                launch { logDeliveryNoteIfNeeded() }
                logger.info { "Order has been granted" }
                val chatInfoAM = acceptedOrderResponse.chatInfoAM
                saveChatInfo(orderId, chatInfoAM)
                // Chat info is saved first; the listener gets whatever timeout remains in state at
                // this moment.
                listener.onOrderGranted(currState.remainingAcceptOrderTimeout, touchType)
            }
        }

        private fun logDeliveryNoteIfNeeded() {
            // Reads the flag stored by UpdateElviRexOrder and logs only for those orders.
            if (currState.isElviRexOrder.not()) return
            params.ixdaTiaAnalytics.logDeliveryNoteOrderAccepted()
        }

        private suspend fun saveChatInfo(orderId: String, chatInfoAM: ChatInfoAM?) {
            try {
                // With no chat info nothing is saved; a failure while saving is logged and passed
                // to the background handler, not rethrown, so the grant still reaches the
                // listener.
                chatInfoAM ?: return
                logger.info { "Saving Chat Info" }
                chatInfoRepo.save(orderId, chatInfoAM.toDM())
            } catch (exception: Exception) {
                logger.error(exception) { "Error occurred while saving chat info" }
                interactorCoroutineExceptionHandler.backgroundExceptionHandler.handleException(coroutineContext, exception)
            }
        }
    }

    private inner class ContextCardHandler {
        suspend operator fun invoke() {
            // Only the first card allowed on ACCEPT_BELOW_PRICE is attached; with none, the router
            // is never touched.
            params.order.contextCards.firstOrNull { contextCard ->
                contextCard.allowedScreens.any { it == DraviFen.Screen.ACCEPT_BELOW_PRICE }
            }?.let { contextCard ->
                router.attachContextCard(
                    DraviFenParams(contextCard, flowName),
                    ContextCardListener()
                )
            }
        }
    }

    /**
     * Given to the attached context card as its listener; it declares no members of its own.
     */
    inner class ContextCardListener : DraviFenComponent
}
