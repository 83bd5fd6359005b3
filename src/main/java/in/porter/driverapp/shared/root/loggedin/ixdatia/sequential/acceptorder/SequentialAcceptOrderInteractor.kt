/*
 * Runs the sequential accept-order screen. On activation it starts a countdown that reports a
 * timeout to the listener, attaches context cards that are allowed on this screen, sets the nudge
 * message, and handles throttled accept taps. A tap calls the accept API and turns the result into
 * a granted, not-granted or error report to the listener. The countdown value lives in the
 * reducer's state, which the tick loop and the grant path both read. timerJob is shared between
 * activation and resignation, and router must be assigned before activation because the
 * context-card handler uses it.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia.sequential.acceptorder

import com.soywiz.klock.milliseconds
import app.trips.api.AcceptOrderApi
import order.acceptstate.SequentialAcceptOrderState
import order.acceptstate.SequentialAcceptOrderStore
import app.acceptorder5.AcceptOrderActions
import app.acceptorder5.AcceptOrderMapper
import app.acceptorder5.SequentialAcceptOrderVM
import app.shared.model.AppFlow
import app.session2.ChatInfoRepo
import chat.domain.toDM
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan
import app.order.contextcard.DraviFenComponent
import app.order.contextcard.DraviFenParams
import coroutine2.InteractorCoroutineExceptionHandler
import app.jaltaren.JaltaRenUsecase
import app.jaltaren.DeveloperOptionChecker
import app.state4.StateVMDispatchers
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels.AcceptOrderRequest
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels.AcceptOrderResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.DraviFen
import `in`.porter.kmputils.chat.data.models.ChatInfoAM
import `in`.porter.kmputils.commons.data.exceptions.UnknownException
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import `in`.porter.kmputils.haptics.touchdetection.entities.TouchType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import app.ui6.FullScreenLoader
import logger.android.LoggerProvider
import app.analytics.order.OrderEventTracker
import orderflow.CartReader
import orderflow.PublishAcceptOrderEvent
import orderflow.getScheduleDraviFen
import minetec.AcceptOrderOutcome
import analytics3.RemoteConfigRepo
import app.acceptorder4.ContextCardAttacher
import app.acceptorder4.SequentialAcceptOrderListener
import app.acceptorder4.SequentialAcceptOrderParams
import app.throttle.Emission
import app.throttle.exponentialThrottle
import app.throttle.ticker
import app.remoteconfig.GetThrottleConfig
import java.util.concurrent.CancellationException

class SequentialAcceptOrderInteractor(
    dispatchers: StateVMDispatchers,
    private val interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: SequentialAcceptOrderStore,
    vmMapper: AcceptOrderMapper,
    private val presenter: AcceptOrderActions,
    private val listener: SequentialAcceptOrderListener,
    private val params: SequentialAcceptOrderParams,
    private val fullScreenLoader: FullScreenLoader,
    private val acceptOrderService: AcceptOrderApi,
    private val orderDetailsAnalytics: OrderEventTracker,
    private val chatInfoRepo: ChatInfoRepo,
    private val remoteConfigRepo: RemoteConfigRepo,
    private val publishAcceptOrderEvent: PublishAcceptOrderEvent,
    private val exponentialThrottleConfig: GetThrottleConfig,
    private val cartReader: CartReader,
    private val jaltaRenUsecase: JaltaRenUsecase,
    private val isDeveloperOptionEnabled: DeveloperOptionChecker,
) : BaseStateVMInteractorV2<SequentialAcceptOrderParams, SequentialAcceptOrderState, SequentialAcceptOrderVM>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params,
) {
    /**
     * Kept so willResignActive can cancel the countdown. A cancelled job completes with a non-null
     * cause, so the timeout report does not fire.
     */
    private var timerJob: Job? = null
    /**
     * Set once per activation and sent with every publishAcceptOrderEvent call as the
     * screen-loaded time.
     */
    private var sentTimestamp: Long = 0 // Epoch time in millis
    /**
     * Must be assigned before didBecomeActive, because ContextCardHandler calls it at once and an
     * unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var router: ContextCardAttacher

    override fun didBecomeActive() {
        super.didBecomeActive()
        params.analytics.logSequentialAcceptScreenAttached()
        // Taken before the handlers launch, so every tap in this activation reports the same load
        // time.
        sentTimestamp = DateTime.now().unixMillisLong
        // The four handlers run in separate coroutines, so launch order does not fix the order in
        // which their work finishes.
        launch { InitHandler()() }
        launch { ContextCardHandler()() }
        launch { AcceptOrderTapHandler()() }
        launch { NudgeMessageHandler()() }
    }

    override fun willResignActive() {
        super.willResignActive()
        timerJob?.cancel()
        timerJob = null
    }

    @Suppress("TooGenericExceptionCaught", "TooGenericExceptionThrown")
    private inner class InitHandler {
        suspend operator fun invoke() {
            // The timeout is split into whole 500 ms ticks plus one. For example, 30,000 ms gives
            // 60 + 1 = 61, and 30,200 ms also gives 61 because the division truncates.
            val timerCount = (params.acceptOrderTimeout.millisecondsLong / tickInterval.millisecondsLong).toInt() + 1
            logger.info { "Accept timer count $timerCount" }
            timerJob = launchSafeBackground {
                ticker(
                    interval = tickInterval,
                    count = timerCount
                ).collect {
                    // Each tick subtracts 500 ms from the stored value instead of using wall-clock
                    // time, so the remaining time follows the tick count, not elapsed time.
                    val remainingTimeout = currState.remainingAcceptOrderTimeout - tickInterval
                    reducer.updateRemainingAcceptOrderTimeout(remainingTimeout)
                    logger.info { "Accept timer remaining count ${remainingTimeout.seconds}" }
                }
            }
            // Only normal completion (null cause) counts as a timeout; cancellation or failure
            // skips it. The callback can run off the UI thread, so the listener call is relaunched
            // in the foreground.
            timerJob?.invokeOnCompletion {
                if (it == null) {
                    logger.info { "Accept timer time out" }
                    launchSafeForeground {
                        listener.onOrderNotGranted(AcceptOrderOutcome.TIME_OUT, null)
                    }
                }
            }
        }
    }

    private inner class ContextCardHandler {
        suspend operator fun invoke() {
            // find keeps only the first allowed card, and any later allowed cards are ignored.
            val allowedContextCard = params.order.contextCards.find { isAllowedContextCard(it) }
            allowedContextCard?.also { attachContextCard(it) }
            // Runs even when no regular card was attached, so a schedule card can appear on its
            // own.
            attachPriveRix()
        }

        private suspend fun attachContextCard(contextCard: DraviFen) {
            logger.info { "Context card attached" }
            router.attachContextCard(
                params = DraviFenParams(contextCard, AppFlow.UNDEFINED_FLOW),
                listener = ContextCardComponent(),
            )
        }

        private fun isAllowedContextCard(contextCard: DraviFen): Boolean {
            val hasPermissionForScreen = contextCard.allowedScreens.contains(DraviFen.Screen.ACCEPT)
            // A card is allowed only if it lists the ACCEPT screen and the order is allocated
            // sequentially. Otherwise neither attach path shows it.
            return hasPermissionForScreen && params.order.allocationStrategy == Order.AllocationStrategy.sequential
        }

        private suspend fun attachPriveRix() {
            // Returns without attaching anything when there are no schedule details or they yield
            // no card.
            val scheduleOrderDetails = params.scheduleOrderDetails ?: return
            val draviFen = scheduleOrderDetails.getScheduleDraviFen()
                ?: return
            val isDraviFenAllowed = isAllowedContextCard(draviFen)
            if (isDraviFenAllowed) {
                // Uses flowName here, whereas regular context cards get AppFlow.UNDEFINED_FLOW.
                router.attachScheduleDraviFen(
                    params = DraviFenParams(draviFen, flowName),
                    listener = ContextCardComponent(),
                )
            }
        }
    }

    private inner class AcceptOrderTapHandler {
        suspend operator fun invoke() {
            // The throttle config is read once when the handler starts, so later config changes do
            // not affect this screen's tap throttling.
            val throttleConfig = exponentialThrottleConfig()
            presenter.didTapAcceptOrder()
                .exponentialThrottle { throttleConfig }
                .filterIsInstance<Emission.Value<TouchType>>()
                .collectSafeForeground { emission ->
                    val touchSource = emission.value
                    logger.info { "Accept Order Card Tap with touch source $touchSource" }
                    listener.onAcceptOrderCardTap()
                    orderDetailsAnalytics.trackAcceptOrderClickEvent(tripId = params.order.id)
                    // The event is published in its own coroutine, so it does not delay the accept
                    // API call below.
                    launch {
                        publishAcceptOrderEvent(
                            orderId = params.order.id,
                            acceptOrderScreenLoadedTime = sentTimestamp,
                        )
                    }
                    callAcceptOrder(touchSource)
                }
        }

        @Suppress("TooGenericExceptionCaught")
        private suspend fun callAcceptOrder(touchSource: TouchType) {
            val orderId = params.order.id
            // baseOrderId is null when the cart has no current order.
            val request = AcceptOrderRequest(
                orderId = orderId,
                newOrderNotificationSentTs = params.newOrderNotificationSentTs.unixMillisLong,
                touchType = touchSource,
                baseOrderId = cartReader.getCurrentOrderDetails()?.order?.id
            )
            // When the developer option is on, the API is never called and the listener gets no
            // outcome; only jaltaRenUsecase runs.
            if (doDeveloperCheck()) return
            logger.info { "Accept Trip API called" }
            params.analytics.logAcceptTripApiCalled()
            runCatching {
                // The loader stays visible for the whole API call, and any exception is captured
                // by runCatching instead of escaping the collector.
                fullScreenLoader.showWhile { acceptOrderService.acceptTrip(request) }
            }.onSuccess {
                // A null response is ignored, so the listener hears nothing for that tap.
                it?.let { response -> handleAcceptOrderSuccess(params.order.id, response, touchSource) }
            }.onFailure { error: Throwable? ->
                val errorMessage: String? = error?.message ?: error?.cause?.message
                logger.info { "Accept Trip API Failed in Sequential with reason: $errorMessage" }
                logger.error(error) { "Error occurred while accepting the order" }
                params.analytics.logAcceptTripApiFailed(errorMessage ?: "")
                // Cancellation returns quietly and UnknownException reports nothing to the
                // listener. Every other failure reports ERROR with the tap's touch source.
                when (error) {
                    is CancellationException -> return@onFailure
                    is UnknownException -> {}
                    else -> listener.onOrderNotGranted(
                        errorType = AcceptOrderOutcome.ERROR,
                        touchSource,
                    )
                }
            }
        }

        /**
         *  Returns isDeveloperOptionEnabled
         **/
        private fun doDeveloperCheck(): Boolean {
            // This local shadows the constructor property of the same name.
            val isDeveloperOptionEnabled = isDeveloperOptionEnabled.doDeveloperCheck()
            if (isDeveloperOptionEnabled) {
                // The usecase is launched and not awaited, so the check returns at once.
                launch {
                    jaltaRenUsecase()
                }
            }
            return isDeveloperOptionEnabled
        }

        private suspend fun handleAcceptOrderSuccess(
            orderId: String,
            it: AcceptOrderResponse,
            touchType: TouchType
        ) {
            params.analytics.logAcceptTripApiSuccess()
            // A successful call can still refuse the order, which is reported as NOT_GRANTED
            // rather than ERROR.
            if (!it.orderGranted) {
                logger.info { "Order has not been granted" }
                listener.onOrderNotGranted(
                    errorType = AcceptOrderOutcome.NOT_GRANTED,
                    touchType = touchType,
                )
            } else {
                logger.info { "Order has been granted" }
                // Saving chat info
                saveChatInfo(orderId, it.chatInfoAM)
                // Passes the countdown value at grant time, so the listener receives whatever time
                // the ticker had left.
                listener.onOrderGranted(
                    currState.remainingAcceptOrderTimeout,
                    touchType,
                )
            }
        }

        private suspend fun saveChatInfo(
            orderId: String, chatInfoAM: ChatInfoAM?
        ) {
            if (chatInfoAM == null) return
            // A failure while saving is logged and sent to the background handler, but it is not
            // rethrown, so onOrderGranted still runs.
            try {
                logger.info { "Saving Chat Info" }
                val chatInfo = chatInfoAM.toDM()
                chatInfoRepo.save(orderId, chatInfo)
            } catch (e: Exception) {
                logger.error(e) { "Error occurred while saving chat info" }
                interactorCoroutineExceptionHandler.backgroundExceptionHandler.handleException(
                    coroutineContext,
                    e
                )
            }
        }
    }

    private inner class NudgeMessageHandler {
        suspend operator fun invoke() {
            // Set once per activation, and nothing here updates it again.
            reducer.updateNudgeMessage(params.nudgeMessage)
        }
    }

    /**
     * Has no members of its own, and each attach call creates a new instance.
     */
    private inner class ContextCardComponent : DraviFenComponent

    companion object : LoggerProvider {
        /**
         * Sets both the countdown step and, through InitHandler, the number of ticks.
         */
        private val tickInterval = (500.0).milliseconds
    }
}
