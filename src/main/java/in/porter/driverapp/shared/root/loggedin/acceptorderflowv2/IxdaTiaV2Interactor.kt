/*
 * Drives the accept-order screen. When it becomes active it starts one coroutine for each input:
 * reducer state, presenter events, connectivity changes, and cancel and expiry notifications. Each
 * input goes to its own handler class. A swipe calls the accept-trip API. A granted response stops
 * the ringer and saves chat info. For MideTia it then publishes MideTiaAccepted; otherwise it
 * publishes OrderAccepted and attaches the accepted-order child through router. State changes
 * drive analytics and the ringer, and start the display timer, whose ticks feed the nudges; router
 * must be set before a granted non-MideTia accept.
 */
package `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2

import app.acceptorder.AcceptOrderAttachListener
import app.acceptorder.IxdaTiaV2Listener
import app.acceptorder.IxdaTiaV2Params
import app.acceptorder.AlertTimingUtils
import acceptorder3.AcceptOrderApi
import ixdatia.analytics.AcceptOrderAnalytics
import cydevio.IxdaTiaV2State
import cydevio.IxdaTiaV2StateReducer
import ixdatia.vm.IxdaTiaV2VM
import ixdatia.vm.IxdaTiaV2VMMapper
import ixdatia.vm.IxdaTiaV2View
import ixdatia.vm.NudgeVM
import analytics3.AppConfigProvider
import orderflow.CartReader
import chat.domain.toDM
import app.session2.ChatInfoRepo
import app.connectivity3.ConnectivityMonitor
import app.connectivity3.ConnectivityState
import coroutine2.InteractorCoroutineExceptionHandler
import app.state4.StateVMDispatchers
import tracking.OrderEventLogger
import app.common.RecordingExceptionHandler
import logger.android.LoggerProvider
import bralanex.BralaNex
import order.accepted.OrderAcceptedListener
import order.accepted.OrderAcceptedParams
import orderdetails2.OrderDetails
import order.events.OrderEvent
import orders.notification.OrderNotificationSource
import rallarel.FeedbackType
import devicecontrol.Priority2
import devicecontrol.PrioritizedTask
import app.userprefs.UserPrefKey
import app.userprefs.UserPrefsWrapper
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels.AcceptOrderRequest
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels.AcceptOrderReasonType
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels.AcceptOrderResponse
import `in`.porter.kmputils.chat.data.models.ChatInfoAM
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import `in`.porter.kmputils.haptics.touchdetection.entities.TouchType
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Silences the generic-exception warning for the Throwable caught in saveChatInfo.
 */
@Suppress("TooGenericExceptionCaught")
class IxdaTiaV2Interactor(
    private val dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    vmMapper: IxdaTiaV2VMMapper,
    internal val reducer: IxdaTiaV2StateReducer,
    internal val presenter: IxdaTiaV2View,
    internal val listener: IxdaTiaV2Listener,
    internal val params: IxdaTiaV2Params,
    private val apiService: AcceptOrderApi,
    internal val responsibleRinger: PrioritizedTask,
    private val chatInfoRepo: ChatInfoRepo,
    private val orderNotificationsRepo: OrderNotificationSource,
    private val timerFlow: Flow<Long>? = null,
    private val porterAlvotiaEventManager: OrderEventLogger,
    internal val analytics: AcceptOrderAnalytics,
    private val cartReader: CartReader,
    private val connectivityListener: ConnectivityMonitor,
    private val rootPrefs: UserPrefsWrapper,
    private val appConfigRepo: AppConfigProvider
) : BaseStateVMInteractorV2<IxdaTiaV2Params, IxdaTiaV2State, IxdaTiaV2VM>(
    dispatchers = dispatchers,
    exceptionHandler = coroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params
) {

    /**
     * Read only in attachOrderAccepted, so it must be assigned before a granted non-MideTia accept
     * or that call throws UninitializedPropertyAccessException.
     */
    lateinit var router: AcceptOrderAttachListener
    /**
     * Stays 0 until TimerHandler runs; onOrderDisplayStarted reads it for analytics right after
     * starting that handler.
     */
    private var totalDuration: Long = 0
    /**
     * Assigned in TimerHandler.invoke just before NudgeHandler collects it; reading it earlier
     * throws.
     */
    private lateinit var remainingDuration: Flow<Long>

    private suspend fun attachOrderAccepted() {
        logEvent("attachOrderAccepted invoked")
        // The child reports back through OrderAcceptedListenerImpl, which publishes OrderProceed
        // or only completes the listener.
        router.attachOrderAccepted(
            params = OrderAcceptedParams(
                acceptOrderDetails = params.order,
                pickupDistance = params.order.dryRun?.distanceKm.toString(),
                pickupAddress = params.order.addresses.pickup.fullAddress,
                overlayFlow = params.overlayFlow,
                notificationSentTs = params.notificationSentTs,
                flowName = flowName
            ),
            listener = OrderAcceptedListenerImpl()
        )
    }

    /**
     * Reached only when the API response has orderGranted set to true.
     */
    private suspend fun handleAcceptOrderSuccess(
        acceptOrderResponse: AcceptOrderResponse,
        isMideTia: Boolean
    ) {
        logEvent("handleAcceptOrderSuccess invoked with response: $acceptOrderResponse for chained order: $isMideTia")
        analytics.logAcceptOrderSuccess(acceptOrderResponse.orderGranted)
        // Stops the alert before the chat save and event publishing so it does not keep ringing
        // while they run.
        responsibleRinger.stop()
        // A failed save is recorded inside saveChatInfo and does not stop the accept from going
        // ahead.
        saveChatInfo(
            params.order.orderId,
            acceptOrderResponse.chatInfoAM
        )
        // A MideTia accept publishes its own event and returns, so no accepted-order child is
        // attached and OrderAccepted is not published.
        if (isMideTia) {
            listener.onPublishEvent(
                OrderEvent.MideTiaAccepted(
                    params.notificationSentTs,
                    params.order.orderId
                )
            )
            return
        }
        // Publishing runs in its own coroutine, so attaching the accepted-order child does not
        // wait for it.
        launch {
            listener.onPublishEvent(
                OrderEvent.OrderAccepted(
                    params.notificationSentTs,
                    params.order.orderId
                )
            )
        }
        attachOrderAccepted()
    }

    /**
     * A zero alertDuration means there is no alert buffer; AcceptOrderStateHandler uses this to
     * decide who starts the display.
     */
    private fun hasAlertDuration(): Boolean {
        return params.order.notificationInfo.alertDuration != 0L
    }

    /**
     * Both a missing delay and a zero delay count as no non-prime delay.
     */
    internal fun hasNonPrimeDelay(): Boolean {
        val nonPrimeDelay = params.order.delayInfo.nonPrimeDelay
        return nonPrimeDelay != null &&
                nonPrimeDelay != 0L
    }

    /**
     * The message is passed as a lambda, so the string is built only when the logger invokes the
     * supplier.
     */
    internal fun logEvent(message: String) {
        logger.trace(
            msgSupplier = {
                "Accept Order -> $message for orderId: ${params.order.orderId}"
            },
            className = "AcceptOrderFlowV2Interactor"
        )
    }

    private suspend fun onOrderDisplayStarted() {
        logEvent("onOrderDisplayStarted invoked")
        // Launched because the timer suspends while it collects the ticker. Awaiting it here would
        // hold back the analytics and the layout event. It starts undispatched so totalDuration
        // is set before the analytics below read it.
        launch(start = CoroutineStart.UNDISPATCHED) {
            TimerHandler().invoke()
        }
        // Logs the part of the total that comes before the countdown. For example, nonPrimeDelay 5
        // plus a DalviZa delay of 3 plus duration 30 gives a total of 38, so 8 is logged.
        analytics.logOrderDisplayStarted(
            remainingDuration = totalDuration - params.order.notificationInfo.duration,
        )
        listener.onPublishEvent(
            OrderEvent.OrderLayout(
                params.order.orderId,
                params.notificationSentTs
            )
        )
    }

    /**
     * A null chatInfoAM saves nothing. Any Throwable from toDM or save is recorded and not
     * rethrown.
     */
    private suspend fun saveChatInfo(orderId: String, chatInfoAM: ChatInfoAM?) {
        try {
            chatInfoAM?.let {
                logEvent("Saving Chat Info")
                chatInfoRepo.save(orderId, it.toDM())
            }
        } catch (exception: Throwable) {
            RecordingExceptionHandler(exception)
        }
    }

    /**
     * Starts eleven independent collectors in the interactor's scope. The order of launching does
     * not order their events. The timer is not started here but from onOrderDisplayStarted.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        logEvent("IxdaTiaV2Interactor didBecomeActive invoked")
        launch {
            AcceptOrderStateHandler().invoke()
        }
        launch {
            SyncBufferCompletionHandler().invoke()
        }
        launch {
            DalviZaCompletionHandler().invoke()
        }
        launch {
            NonPremiumDelayHandler().invoke()
        }
        launch {
            OrderAcceptTimeoutHandler().invoke()
        }
        launch {
            AcceptOrderSwipeHandler().invoke()
        }
        launch {
            AcceptCardTapHandler().invoke()
        }
        launch {
            CancelOrderNotificationHandler().invoke()
        }
        launch {
            ExpiredOrderNotificationHandler().invoke()
        }
        launch {
            SkipButtonHandler().invoke()
        }
        launch {
            ConnectivityHandler().invoke()
        }
    }

    /**
     * Stops the ringer so the alert does not outlive the screen.
     */
    override fun willResignActive() {
        super.willResignActive()
        logEvent("IxdaTiaV2Interactor willResignActive invoked")
        responsibleRinger.stop()
    }

    inner class AcceptOrderSwipeHandler() {
        private suspend fun handleOrderNotAccepted(reasonType: AcceptOrderReasonType) {
            logEvent("Accept Trip API Success but order is not granted with reasonType: $reasonType")
            // SOMEONE_ACCEPTED gets its own feedback. Every other reason, including UNKNOWN, maps
            // to OrderNotGranted.
            val feedBackType = if (reasonType == AcceptOrderReasonType.SOMEONE_ACCEPTED) {
                FeedbackType.SomeoneAccepted
            } else {
                FeedbackType.OrderNotGranted
            }
            listener.onPublishEvent(
                OrderEvent.OrderNotGranted(
                    params.notificationSentTs,
                    null,
                    params.order.orderId
                )
            )
            // Publishes the not-granted event first, then sends the feedback type to the listener.
            listener.belriTro(feedBackType)
        }

        /**
         * A response that is not granted and has no reasonType becomes NotAccepted(UNKNOWN), so
         * handleOrderNotAccepted always receives a reason.
         */
        private fun mapToAcceptResult(
            acceptOrderResponse: AcceptOrderResponse
        ): BralaNex {
            return if (acceptOrderResponse.orderGranted) {
                BralaNex.Accepted
            } else {
                BralaNex.NotAccepted(acceptOrderResponse.reasonType ?: AcceptOrderReasonType.UNKNOWN)
            }
        }

        private suspend fun handleAcceptTripResponse(
            acceptOrderResponse: AcceptOrderResponse,
            isMideTia: Boolean
        ) {
            // Connectivity is read again here, so the success log reflects the state after the
            // call rather than before it.
            val isNetworkAvailable = connectivityListener.isNetworkAvailable()
            analytics.logAcceptTripApiSuccess(isNetworkAvailable)
            logEvent("Accept Trip API Success with response: $acceptOrderResponse")
            when (val result = mapToAcceptResult(acceptOrderResponse)) {
                is BralaNex.Accepted -> handleAcceptOrderSuccess(acceptOrderResponse, isMideTia)
                is BralaNex.NotAccepted -> handleOrderNotAccepted(result.reasonType)
            }
        }

        private suspend fun handleApiFailure(throwable: Throwable) {
            val isNetworkAvailable = connectivityListener.isNetworkAvailable()
            // A throwable with a null message is logged with a fixed placeholder text.
            analytics.logAcceptTripApiFailure(
                reason = throwable.message ?: "reason not available",
                isConnected = isNetworkAvailable
            )
            logEvent("Accept Trip API Failed with throwable: $throwable and internet is : $isNetworkAvailable")
            // Publishes OrderError and then the SomethingWentWrong feedback.
            listener.onPublishEvent(
                OrderEvent.OrderError(
                    newOrderNotificationSentTs = params.notificationSentTs,
                    orderId = params.order.orderId
                )
            )
            listener.belriTro(FeedbackType.SomethingWentWrong)
        }

        /**
         * Builds the request from params and the current cart. baseOrderId is null when the cart
         * has no current order.
         */
        suspend fun callAcceptTripApi(
            isMideTia: Boolean
        ) {
            logEvent("callAcceptTripApi invoked for isMideTia: $isMideTia")
            val request = AcceptOrderRequest(
                orderId = params.order.orderId,
                newOrderNotificationSentTs = params.notificationSentTs,
                touchType = TouchType.Finger,
                baseOrderId = cartReader.getCurrentOrderDetails()?.order?.id,
                orderNotifId = params.orderNotifId
            )
            val isConnected = connectivityListener.isNetworkAvailable()
            analytics.logAcceptTripApiCalled(isConnected = isConnected)
            logEvent("Accept Trip API Called, isConnected: $isConnected")
            // The call timeout comes from remote app config on each call, so a config change
            // applies to the next swipe.
            val acceptTripAPITimeoutSec = appConfigRepo.appConfig.acceptTripAPITimeoutSec
            // Only apiService.acceptTrip runs inside runCatching. An exception thrown by
            // handleAcceptTripResponse inside onSuccess propagates and does not reach onFailure.
            runCatching {
                apiService.acceptTrip(
                    request = request,
                    timeoutInSeconds = acceptTripAPITimeoutSec
                )
            }.onSuccess {
                handleAcceptTripResponse(
                    acceptOrderResponse = it,
                    isMideTia = isMideTia
                )
            }.onFailure {
                logEvent("Accept Trip API Failed with error: $it")
                // Failures are recorded before the analytics, event and feedback path in
                // handleApiFailure runs.
                RecordingExceptionHandler(it)
                handleApiFailure(it)
            }
        }

        suspend operator fun invoke() {
            // Each swipe emission goes to AcceptOrderSwipeCollector, which gets both the
            // interactor and this handler.
            presenter.onOrderAcceptSwiped().collect(AcceptOrderSwipeCollector(this@IxdaTiaV2Interactor, this))
        }
    }

    inner class ConnectivityHandler() {
        /**
         * Acts only in the overlay flow. Only mobile data turned off or airplane mode turned on
         * stores the orderId, and each such write replaces the previously stored id.
         */
        suspend fun maybeCacheOrderId(orderId: String, reason: ConnectivityState.DisconnectReason) {
            if (!params.overlayFlow) return
            logEvent("maybeCacheOrderId invoke for reason: $reason")
            when (reason) {
                ConnectivityState.DisconnectReason.MOBILE_DATA_TURNED_OFF,
                ConnectivityState.DisconnectReason.AIRPLANE_MODE_TURNED_ON -> {
                    rootPrefs.writeStringSuspend(
                        key = UserPrefKey.LastInternetDisconnectionOrderId,
                        value = orderId
                    )
                }
                else -> {
                    // Do nothing.
                }
            }
        }

        suspend operator fun invoke() {
            connectivityListener
                .connectivityFlow
                .distinctUntilChanged()
                .collectSafeForeground(NetworkChangeInvoker(this@IxdaTiaV2Interactor, this))
        }
    }

    inner class TimerHandler() {
        /**
         * Total countdown is nonPrimeDelay (0 when null) plus the DalviZa delay plus duration.
         * AlertTimingUtils derives the DalviZa delay from the seconds elapsed since the
         * notification was sent and the sync and alert durations.
         */
        private fun computeTotalDuration() = params.order.run {
            val ntsDiff = AlertTimingUtils.getDiffSeconds(
                sentTs = params.notificationSentTs
            )
            val dalviZaDelay = AlertTimingUtils.getDalviZaDelay(
                diff = ntsDiff,
                syncDuration = notificationInfo.syncDuration,
                alertDuration = notificationInfo.alertDuration
            )
            (delayInfo.nonPrimeDelay ?: 0L) + dalviZaDelay +
                    notificationInfo.duration
        }

        private fun createRemainingTicker(totalDuration: Long): Flow<Long> = flow(
            TimerFlowProducer(totalDuration)
        )

        /**
         * computeTotalDuration does not suspend, so under the undispatched launch totalDuration is
         * set before onOrderDisplayStarted logs it.
         */
        suspend operator fun invoke() {
            totalDuration = computeTotalDuration()
            // An injected timerFlow replaces the self-made ticker; otherwise a ticker is created
            // from the computed total.
            remainingDuration = timerFlow ?: createRemainingTicker(totalDuration)
            // Suspends for as long as the remaining-duration flow keeps emitting.
            NudgeHandler().invoke()
        }
    }

    inner class NonPremiumDelayHandler() {
        suspend operator fun invoke() {
            // Each non-premium delay completion event goes to CytaNiaCollector with the
            // interactor.
            presenter.onNonPremiumDelayCompletion()
                .collect(CytaNiaCollector(this@IxdaTiaV2Interactor))
        }
    }

    inner class DalviZaCompletionHandler() {

        suspend operator fun invoke() {
            // Each DalviZa completion event from the presenter goes to DalviZaCompletedCollector.
            presenter.onDalviZaCompletion()
                .collect(DalviZaCompletedCollector(this@IxdaTiaV2Interactor))
        }
    }

    inner class SyncBufferCompletionHandler() {
        suspend operator fun invoke() {
            // Each sync buffer completion event goes to SyncBufferCollector.
            presenter.syncBufferCompleted()
                .collect(SyncBufferCollector(this@IxdaTiaV2Interactor))
        }
    }

    inner class OrderAcceptTimeoutHandler() {
        suspend operator fun invoke() {
            // Each accept timeout event from the presenter goes to AcceptTimeoutCollector.
            presenter.onOrderAcceptTimeout()
                .collect(AcceptTimeoutCollector(this@IxdaTiaV2Interactor))
        }
    }

    inner class AcceptCardTapHandler() {
        suspend operator fun invoke() {
            // Taps on the accept card go to AcceptOrderCardTapCollector, separate from the swipe
            // path.
            presenter.onAcceptCardTap()
                .collect(AcceptOrderCardTapCollector(this@IxdaTiaV2Interactor))
        }
    }

    inner class AcceptOrderStateHandler() {
        private suspend fun handleState(state: IxdaTiaV2State.AcceptOrderState) {
            logEvent("AcceptOrderStateHandler handleState invoke for state: $state")
            // Every AcceptOrderState subtype is handled. Only DalviZa, CytaNia and AcceptOrder can
            // start the order display.
            when (state) {
                is IxdaTiaV2State.AcceptOrderState.DalviZa -> {
                    logEvent("Alert Buffer Delay: ${state.delay}")
                    handleDalviZa(state.delay)
                }
                is IxdaTiaV2State.AcceptOrderState.AcceptOrder -> handleAcceptOrder()
                is IxdaTiaV2State.AcceptOrderState.CytaNia ->
                    handleCytaNia(state.delay)
                is IxdaTiaV2State.AcceptOrderState.SyncBuffer -> handleSyncBuffer(state.delay)
                is IxdaTiaV2State.AcceptOrderState.TimeOut -> handleTimeout()
            }
        }

        private fun handleSyncBuffer(delay: Long) {
            logEvent("Starting Sync buffer with delay: $delay")
            analytics.logSyncViewDisplayed(delay)
        }

        private suspend fun handleAcceptOrder() {
            logEvent("Starting Accept Order Flow...")
            // The display is started here only when neither buffer exists. With an alert, DalviZa
            // starts it; with no alert but a non-prime delay, CytaNia starts it. For example, an
            // alertDuration of 0 and a nonPrimeDelay of 0 makes AcceptOrder the starter.
            if (!hasAlertDuration() && !hasNonPrimeDelay()) {
                onOrderDisplayStarted()
            }
            analytics.logAcceptOrderDisplayed()
        }

        private suspend fun handleDalviZa(delay: Long) {
            logEvent("Starting Alert buffer with delay: $delay")
            analytics.logDalviZaDisplayed()
            // The DalviZa buffer is the only state here that starts the ringer, and it does so at
            // ORDER priority.
            responsibleRinger.start(Priority2.ORDER)
            onOrderDisplayStarted()
        }

        private suspend fun handleCytaNia(delay: Long) {
            logEvent("Starting NonPremium buffer with delay: $delay")
            // With an alert duration, the DalviZa state has already started the display, so it is
            // not started a second time here.
            if (!hasAlertDuration()) {
                onOrderDisplayStarted()
            }
            analytics.logNonPremiumDisplayed()
        }

        private suspend fun handleTimeout() {
            logEvent("Starting Timeout flow...")
            analytics.logTimeoutDisplayed()
            // The ringer stops before the timeout event and the NorvoLio feedback are sent.
            responsibleRinger.stop()
            listener.onPublishEvent(
                OrderEvent.OrderTimeOut(
                    newOrderNotificationSentTs = params.notificationSentTs,
                    orderId = params.order.orderId
                )
            )

            listener.belriTro(FeedbackType.NorvoLio)
        }

        suspend operator fun invoke() {
            val state = stateStream
            AcceptOrderStateFlow(state)
                .distinctUntilChanged()
                .collect {
                    handleState(it)
                }
        }
    }

    inner class SkipButtonHandler() {
        suspend operator fun invoke() {
            // Skip taps are handed to SkipButtonCollector with the interactor.
            presenter.onSkipButtonTap()
                .collect(
                    SkipButtonCollector(
                        interactor = this@IxdaTiaV2Interactor
                    )
                )
        }
    }

    inner class CancelOrderNotificationHandler() {
        suspend operator fun invoke() {
            // Each notification passed on by CancelOrderNotificationFlow runs
            // cancelOrderNotificationAction with the interactor.
            CancelOrderNotificationFlow(
                flow = orderNotificationsRepo.cancelOrderNotificationStream,
                interactor = this@IxdaTiaV2Interactor
            ).collectSafeForeground {
                cancelOrderNotificationAction(
                    interactor = this@IxdaTiaV2Interactor,
                    notification = it
                )
            }
        }
    }

    inner class ExpiredOrderNotificationHandler() {
        suspend operator fun invoke() {
            // Expiry notifications from the repo go through ExpiredOrderNotificationFlow to
            // ExpiredOrderNotificationInvoker.
            ExpiredOrderNotificationFlow(
                flow = orderNotificationsRepo.expiredOrderNotificationStream,
                interactor = this@IxdaTiaV2Interactor
            ).collectSafeForeground(
                ExpiredOrderNotificationInvoker(
                    interactor = this@IxdaTiaV2Interactor
                )
            )
        }
    }

    inner class OrderAcceptedListenerImpl() : OrderAcceptedListener {
        /**
         * Logs the accepted order, publishes OrderProceed with the loaded details, then completes
         * the listener.
         */
        override suspend fun onComplete(orderDetails: OrderDetails) {
            logEvent("OrderAcceptedListenerImpl onComplete invoked")
            porterAlvotiaEventManager.logAcceptOrder(orderDetails.order)
            listener.onPublishEvent(
                OrderEvent.OrderProceed(
                    newOrderNotificationSentTs = params.notificationSentTs,
                    orderId = params.order.orderId,
                    orderDetails = orderDetails
                )
            )
            listener.completed()
        }

        /**
         * On DoD failure the listener is completed without logging the order or publishing
         * OrderProceed.
         */
        override suspend fun onCompleteWithDoDFailure() {
            logEvent("OrderAcceptedListenerImpl onComplete with DoD Failure invoked")
            listener.completed()
        }
    }

    inner class NudgeHandler() {
        /**
         * Matches only a nudge whose startTime equals the current remaining value exactly. A tick
         * with no match, or no nudges at all, yields null and is ignored.
         */
        private fun findNudgeAt(time: Long): NudgeVM? {
            currState.acceptScreenDetailsResponse?.nudges?.firstOrNull { nudgeDM ->
                nudgeDM.startTime == time
            }?.let { nudgeDM ->
                return nudgeDM.toNudgeVM()
            }
            return null
        }

        /**
         * Holds the delay job of the nudge being shown, so the next nudge can cancel it.
         */
        private var job: Job? = null

        suspend operator fun invoke() {
            remainingDuration.collect { remainingDuration ->
                findNudgeAt(remainingDuration)?.let { nudge ->
                    if (nudge != currState.nudge) {
                        // Cancels the previous nudge's delay before the new nudge is set in state,
                        // so at most one delay job runs.
                        job?.cancel()
                        reducer.updateNudgeState(nudge)
                        job = launch {
                            // Passes the launched coroutine's scope to NudgeDelayInvoker, so
                            // cancelling job also cancels work started in that scope.
                            NudgeDelayInvoker(nudge, this@IxdaTiaV2Interactor).invoke(this)
                        }
                    }
                }
            }
        }
    }

    companion object : LoggerProvider
}
