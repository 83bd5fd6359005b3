/*
 * Runs one new-order offer from first display to completion by turning an accept-order state into
 * the card that is shown. didBecomeActive launches five collectors: the state stream, the cancel
 * and mideTia-cancel notification streams, the expiry stream and reject-button taps. The state
 * handler attaches a card for each distinct AcceptOrderState (Expired: sync buffer, Accepted:
 * DalviZa, Rejected: CytaNia, Pending: the accept card, NorvoLio: missed-order popup). Timer and
 * card listeners feed results back by detaching their card and updating reducer state, which the
 * stream then turns into the next card. Terminal paths publish an OrderOutcome through
 * platformDependency, stop responsibleRinger and call listener.completed().
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia

import accept.order.analytics.AcceptOrderAnalytics
import minetec.IxdaTiaAnalytics
import minetec.IxdaTiaAttachments
import minetec.IxdaTiaEventPublisher
import minetec.IxdaTiaListener
import minetec.IxdaTiaParams
import minetec.AcceptOrderOutcome
import pelralix.IxdaTiaMapper
import pelralix.IxdaTiaInteractor2
import pelralix.IxdaTiaVM
import acceptorder.AcceptOrderViewModel
import acceptorder.IxdaTiaState
import acceptorder.IxdaTiaState.AcceptOrderState
import orderflow.BufferStateResolver
import orderflow.getScheduleDraviFen
import tordavik.DalviZaListener
import tordavik.DalviZaParams
import app.dispatchers.DispatcherProvider
import tracking.OrderEventLogger
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.DraviFen
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import `in`.porter.kmputils.haptics.touchdetection.entities.TouchType
import logger.android.LoggerProvider
import app.order.contextcard.DraviFenComponent
import app.order.contextcard.DraviFenParams
import orderdetails2.NewOrderConfig
import app.meltabex.NorvoLioParams
import app.meltabex.NorvoLioType
import orders.notification.CancelOrderNotification
import orders.notification.ExpiredOrderNotification
import orders.notification.OrderNotificationSource
import order2.OrderOutcome
import lorrivio.LorriVioListener
import lorrivio.LorriVioParams
import parallel.cytania.ParallelCytaNiaListener
import parallel.cytania.ParallelCytaNiaParams
import analytics3.RemoteConfigRepo
import devicecontrol.PrioritizedTask
import app.acceptorder4.SequentialAcceptOrderListener
import app.acceptorder4.SequentialAcceptOrderParams
import selroza.CytaNiaListener as SelroZaListener
import selroza.SelroZaParams
import syncbuffer.SyncBufferParams
import com.soywiz.klock.TimeSpan
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import devicecontrol.Priority2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * reducer and presenter are handed to the base class and also kept here. reducer is used for state
 * changes made by listeners and handlers, and presenter is the source of reject-button taps.
 */
class IxdaTiaInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: AcceptOrderViewModel,
    private val vmMapper: IxdaTiaMapper,
    private val presenter: IxdaTiaInteractor2,
    internal val listener: IxdaTiaListener,
    internal val params: IxdaTiaParams,
    private val platformDependency: IxdaTiaEventPublisher,
    internal val orderNotificationsRepo: OrderNotificationSource,
    private val getNextAcceptOrderState: BufferStateResolver,
    private val responsibleRinger: PrioritizedTask,
    private val orderDisplayTrackingAnalytics: IxdaTiaAnalytics,
    private val remoteConfigRepo: RemoteConfigRepo,
    internal val ixdaTiaAnalytics: AcceptOrderAnalytics,
    private val porterAlvotiaEventManager: OrderEventLogger,
) : BaseStateVMInteractorV2<IxdaTiaParams,
    IxdaTiaState,
    IxdaTiaVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    companion object : LoggerProvider

    /**
     * Read once at construction. It is the same object that later code reaches through
     * params.newOrderConfig.delayConfig, so both paths see the same buffer durations.
     */
    private val delayConfig: NewOrderConfig.DelayConfig = params.newOrderConfig.delayConfig

    /**
     * A buffer counts as configured only when its duration is non-zero. With a zero DalviZa and a
     * zero CytaNia duration, both checks are false and attachAcceptOrder publishes order-start
     * itself.
     */
    private fun hasDalviZa(): Boolean {
        return delayConfig.dalviZa.duration != TimeSpan.ZERO
    }

    private fun hasCytaNia(): Boolean {
        return delayConfig.cytaNia.duration != TimeSpan.ZERO
    }

    /**
     * Has to be assigned before any state is collected or any timer fires, because every attach
     * and detach goes through it. Reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: IxdaTiaAttachments

    /**
     * Each invoke suspends for as long as its stream is collected, so each one gets its own
     * launch. If they were called in sequence in one coroutine, only the first would ever run.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        ixdaTiaAnalytics.logOrderLoaded()
        launch { AcceptOrderStateStreamHandler().invoke() }
        launch { CancelOrderNotificationHandler().invoke() }
        launch { CancelMideTiaNotificationHandler().invoke() }
        launch { ExpiredOrderNotificationHandler().invoke() }
        launch {
            RejectOrderHandler().invoke()
        }
    }

    /**
     * Used as the listener for both the schedule card and the order context card. It overrides no
     * members, so those cards send nothing back to this interactor.
     */
    private inner class ContextCardListener : DraviFenComponent

    /** Records the start of the order display and publishes the order layout event. */
    internal suspend fun publishAcceptOrderStart() {
        // The analytics start is recorded before the layout event is published. Both run in
        // whatever coroutine the caller launched on the io dispatcher.
        orderDisplayTrackingAnalytics.recordStart(params.orderDetails)
        platformDependency.onPublishEvent(
            OrderOutcome.OrderLayout(
                params.orderDetails,
                params.newOrderNotificationSentTs
            )
        )
    }

    /**
     * Publishes the chained order rejection and completes the flow.
     * */
    private suspend fun mideTiaRejected() {
        // The event is published in a separate io coroutine, so listener.completed() does not wait
        // for it and can run before the event goes out.
        responsibleRinger.stop()
        launch(DispatcherProvider.ioDispatcher) {
            platformDependency.onPublishEvent(
                OrderOutcome.MideTiaRejected(
                    params.orderDetails,
                    params.newOrderNotificationSentTs
                )
            )
        }
        ixdaTiaAnalytics.logOrderRejected()
        listener.completed()
    }

    /**
     * Runs only for notifications whose orderId matches this order. The cancel event is launched
     * without waiting, and completion and ringer stop follow at once.
     */
    internal suspend fun executeCancelOrderNotification(cancelOrderNotification: CancelOrderNotification) {
        launch(DispatcherProvider.ioDispatcher) {
            platformDependency.onPublishEvent(
                OrderOutcome.OrderCancelled(
                    params.orderDetails,
                    params.newOrderNotificationSentTs,
                    cancelOrderNotification
                )
            )
        }
        listener.completed()
        responsibleRinger.stop()
    }

    /**
     * A single listener serves both buffer variants: attachParallelCytaNia passes it for parallel
     * orders and attachSelroZa for sequential ones.
     */
    inner class CytaNiaListener :
        ParallelCytaNiaListener, SelroZaListener {
        /**
         * Runs the timer end in the interactor scope: the buffer card is detached and the state
         * moves to Pending, for which the stream handler attaches the accept card.
         */
        override fun onCytaNiaTimerComplete() {
            launch { cytaNiaDetached() }
        }
    }

    /**
     * Returns true only when the card lists ACCEPT among its allowed screens and the order is
     * parallel. An empty list gives false. For example, [ACCEPT] on a sequential order also gives
     * false, so no context card is ever attached for sequential orders.
     */
    private fun allowsParallelContextCard(contextCard: DraviFen): Boolean {
        val allowedScreens = contextCard.allowedScreens
        return if (allowedScreens.isEmpty()) {
            false
        } else {
            val allowsAccept =
                allowedScreens.any { screen -> screen == DraviFen.Screen.ACCEPT }
            allowsAccept && params.order.allocationStrategy == Order.AllocationStrategy.parallel
        }
    }

    inner class DalviZaTimerListener : DalviZaListener {
        /**
         * The alert buffer card is detached, then the next state is resolved from the current
         * state when the update runs.
         */
        override fun onDalviZaTimerComplete() {
            launch {
                // The DalviZa card is detached before the state update, so it is gone before the
                // stream attaches the card for the next state.
                router.detachDalviZa()
                ixdaTiaAnalytics.logDalviZaDetached()
                reducer.updateState { state ->
                    reducer.updateAcceptOrderState(state, getNextAcceptOrderState(state.acceptOrderState))
                }
            }
        }
    }

    private inner class SyncBufferListener : syncbuffer.SyncBufferListener {
        /**
         * Sync buffer expiry detaches the sync buffer and moves on to the state after it.
         */
        override fun onSyncBufferTimerComplete() {
            launch { syncBufferDetached() }
        }
    }

    private inner class AcceptOrderStateStreamHandler {
        suspend operator fun invoke() {
            // distinctUntilChanged drops a new acceptOrderState that equals the previous one.
            // Changes to other state fields, or a repeated equal state, therefore never re-attach
            // a card.
            stateStream
                .map { state -> state.acceptOrderState }
                .distinctUntilChanged()
                .collect { acceptOrderState -> attachForStateAcceptOrder(acceptOrderState) }
        }

        private suspend fun attachForStateAcceptOrder(acceptOrderState: AcceptOrderState) {
            // This handler only attaches cards. The DalviZa, CytaNia and sync buffer cards are
            // detached by their own timer listeners before the state moves on.
            when (acceptOrderState) {
                is AcceptOrderState.Expired -> attachSyncBuffer()
                is AcceptOrderState.Accepted -> attachDalviZa()
                is AcceptOrderState.Rejected -> attachCytaNia()
                is AcceptOrderState.Pending -> attachAcceptOrder()
                is AcceptOrderState.NorvoLio -> attachNorvoLio(acceptOrderState)
            }
        }

        private suspend fun attachAcceptOrder() {
            // Order-start is published exactly once per flow. If an alert buffer is set,
            // attachDalviZa publishes it. Otherwise, if a non-premium buffer is set,
            // attachCytaNia publishes it. Only when neither buffer is set does it happen
            // here. Changing one of these guards without the others duplicates or drops the event.
            if (!hasDalviZa() && !hasCytaNia()) {
                launch(DispatcherProvider.ioDispatcher) {
                    publishAcceptOrderStart()
                }
            }
            logger.info(
                message = { "Accept order card attached" }, tag = "IxdaTiaInteractor"
            )
            // The hasCytaNia flag tells the analytics whether a non-premium buffer came before
            // this card.
            orderDisplayTrackingAnalytics.recordAcceptOrderAttached(hasCytaNia())
            // Only the sequential strategy gets the sequential accept card. Every other strategy,
            // parallel included, gets the LorriVio card.
            if (params.order.allocationStrategy == Order.AllocationStrategy.sequential) {
                attachSequentialAcceptOrder()
            } else {
                attachLorriVio()
            }
            // Context cards are also tried after the DalviZa and CytaNia cards, but not after the
            // sync buffer or the missed-order popup.
            maybeAttachContextCard()
        }

        private suspend fun attachLorriVio() {
            // The accept card's timeout is notifDuration. onOrderGranted later subtracts the
            // remaining time from this same value.
            val acceptOrderParams = LorriVioParams(
                order = params.order,
                acceptOrderTimeout = params.newOrderConfig.notifDuration,
                newOrderNotificationSentTs = params.newOrderNotificationSentTs,
                ixdaTiaAnalytics = ixdaTiaAnalytics,
                flowName = flowName,
            )
            // Each attach creates a new AcceptOrderListener. Accept, failure and tap callbacks all
            // come back through it.
            val listener = AcceptOrderListener()
            ixdaTiaAnalytics.logParallelAcceptScreenAttachCalled()
            router.attachAcceptOrder(
                params = acceptOrderParams,
                listener = listener,
            )
        }

        private suspend fun attachSequentialAcceptOrder() {
            // nudgeMessage is the first nudge's message. It is null when displayConfig or nudges
            // is null or the nudge list is empty.
            val accOrderParams = SequentialAcceptOrderParams(
                order = params.order,
                scheduleOrderDetails = params.scheduleOrderDetails,
                acceptOrderTimeout = params.newOrderConfig.notifDuration,
                newOrderNotificationSentTs = params.newOrderNotificationSentTs,
                analytics = ixdaTiaAnalytics,
                nudgeMessage = params.displayConfig?.nudges?.firstOrNull()?.message,
                flowName = flowName
            )
            val listener = AcceptOrderListener()
            ixdaTiaAnalytics.logSequentialAcceptScreenAttachCalled()
            router.attachSequentialAcceptOrder(
                params = accOrderParams,
                listener = listener,
            )
        }

        /**
         * The popup's content comes from the type carried by the NorvoLio state. Its
         * NorvoLioListener completes the flow on dismiss.
         */
        private suspend fun attachNorvoLio(norvoLio: IxdaTiaState.AcceptOrderState.NorvoLio) {
            val norvoLioParams = NorvoLioParams(
                allocationStrategy = params.order.allocationStrategy,
                type = norvoLio.type,
                ixdaTiaAnalytics = ixdaTiaAnalytics,
                flowName = flowName
            )
            val norvoLioListener = NorvoLioListener()
            logger.info(
                message = { "Order missed popup attached" }, tag = "IxdaTiaInteractor"
            )
            ixdaTiaAnalytics.logMissedOrderAttachCalled()
            router.attachNorvoLio(
                params = norvoLioParams,
                listener = norvoLioListener
            )
        }

        private suspend fun attachDalviZa() {
            // The DalviZa card also receives the CytaNia duration as cytaNiaTimeout, alongside its
            // own DalviZa config.
            val dalviZaParams = DalviZaParams(
                order = params.order,
                dalviZa = delayConfig.dalviZa,
                cytaNiaTimeout = delayConfig.cytaNia.duration,
                ixdaTiaAnalytics = ixdaTiaAnalytics,
                flowName = flowName
            )
            val dalviZaTimerListener = DalviZaTimerListener()
            // Order-start is published in its own io coroutine, so attaching the card does not
            // wait for the event.
            launch(DispatcherProvider.ioDispatcher) {
                publishAcceptOrderStart()
            }
            ixdaTiaAnalytics.logDalviZaAttachCalled()
            logger.info(
                message = { "Alert Buffer card attached" }, tag = "IxdaTiaInteractor"
            )
            router.attachDalviZa(dalviZaParams, dalviZaTimerListener)
            maybeAttachContextCard()
        }

        /**
         * When this buffer expires, SyncBufferListener calls syncBufferDetached. That picks the
         * next state through getNextStatePostSyncBuffer and may start the ringer.
         */
        private suspend fun attachSyncBuffer() {
            val syncBufferParams = SyncBufferParams(
                syncBuffer = delayConfig.syncBuffer,
                ixdaTiaAnalytics = ixdaTiaAnalytics,
                flowName = flowName
            )
            val syncBufferListener = SyncBufferListener()
            ixdaTiaAnalytics.logSyncBufferAttachCalled()
            logger.info(
                message = { "Sync Buffer Attached" }, tag = "IxdaTiaInteractor"
            )
            router.attachSyncBuffer(syncBufferParams, syncBufferListener)
        }

        private suspend fun attachCytaNia() {
            // With an alert buffer configured, attachDalviZa has already published
            // order-start, so it is skipped here.
            if (!hasDalviZa()) {
                launch(DispatcherProvider.ioDispatcher) {
                    publishAcceptOrderStart()
                }
            }
            logger.info(
                message = { "Non premium buffer card attached" }, tag = "IxdaTiaInteractor"
            )
            orderDisplayTrackingAnalytics.recordCytaNiaAttached(params.newOrderConfig.delayConfig.cytaNia.duration)
            // This uses the same split as the accept card: sequential orders get the SelroZa
            // buffer and every other strategy gets the parallel CytaNia buffer.
            if (params.order.allocationStrategy == Order.AllocationStrategy.sequential) {
                attachSelroZa()
            } else {
                attachParallelCytaNia()
            }
            maybeAttachContextCard()
        }

        private suspend fun attachParallelCytaNia() {
            val param = ParallelCytaNiaParams(
                order = params.order,
                cytaNia = params.newOrderConfig.delayConfig.cytaNia,
                nudgeMessage = params.displayConfig?.nudges?.firstOrNull()?.message,
                analytics = ixdaTiaAnalytics,
                flowName = flowName
            )

            val listener = CytaNiaListener()
            ixdaTiaAnalytics.logCytaNiaAttachCalled()
            router.attachCytaNia(param, listener)
        }

        private suspend fun attachSelroZa() {
            val param = SelroZaParams(
                order = params.order,
                cytaNia = params.newOrderConfig.delayConfig.cytaNia,
                scheduleOrderDetails = params.scheduleOrderDetails,
                analytics = ixdaTiaAnalytics,
                flowName = flowName
            )

            val listener = CytaNiaListener()
            ixdaTiaAnalytics.logCytaNiaAttachCalled()
            router.attachSelroZa(param, listener)
        }

        private suspend fun maybeAttachScheduleDraviFen() {
            // Runs only when the order has scheduleOrderDetails. Without them, no schedule card is
            // considered.
            params.scheduleOrderDetails?.let { scheduleOrderDetails ->
                val scheduleDraviFen =
                    scheduleOrderDetails.getScheduleDraviFen()
                // getScheduleDraviFen may return null, and then no card is attached.
                if (scheduleDraviFen != null && allowsParallelContextCard(
                        scheduleDraviFen
                    )
                ) {
                    router.attachScheduleDraviFen(
                        params = DraviFenParams(
                            contextCard = scheduleDraviFen,
                            flowName = flowName
                        ),
                        listener = ContextCardListener(),
                    )
                }
            }
        }

        /**
         * The schedule card is tried first, then at most one order context card: the first that
         * passes allowsParallelContextCard. For example, with cards [A allowing ACCEPT, B] on a
         * parallel order, only A is attached.
         */
        private suspend fun maybeAttachContextCard() {
            maybeAttachScheduleDraviFen()
            val contextCard =
                params.order.contextCards.firstOrNull { allowsParallelContextCard(it) }

            contextCard?.let {
                attachContextCard(
                    contextCard = contextCard,
                )
            }
        }

        private suspend fun attachContextCard(contextCard: DraviFen) {
            logger.info(
                message = { "Context card attached" }, tag = "IxdaTiaInteractor"
            )
            router.attachContextCard(
                params = DraviFenParams(contextCard = contextCard, flowName = flowName),
                listener = ContextCardListener(),
            )
        }
    }


    inner class AcceptOrderListener : LorriVioListener,
        SequentialAcceptOrderListener {
        /**
         * A tap only tells the outer listener that accepting is in progress. The reducer state
         * does not change here.
         */
        override fun onAcceptOrderCardTap() {
            logger.info(
                message = { "In Order accepting state" }, tag = "IxdaTiaInteractor"
            )
            listener.onOrderAcceptingState()
        }

        override fun onOrderGranted(
            remainingAcceptOrderTimeout: TimeSpan,
            touchType: TouchType
        ) {
            launch {
                // Time the accept card actually ran. For example, notifDuration 30s with 12s
                // remaining gives 18s.
                val runningTime = params.newOrderConfig.notifDuration.minus(remainingAcceptOrderTimeout)
                orderDisplayTrackingAnalytics.recordAccept(
                    orderDetails = params.orderDetails,
                    notifDurationRun = runningTime,
                    touchType = touchType,
                    hasCytaNia = hasCytaNia(),
                )
                platformDependency.onPublishEvent(
                    OrderOutcome.OrderAccepted(
                        params.orderDetails,
                        params.newOrderNotificationSentTs,
                        touchType
                    )
                )

                // Completion and ringer stop happen only after the accepted event has been
                // published, because both run inside the same coroutine.
                listener.completed()
                responsibleRinger.stop()
            }
        }

        /**
         * Every failure outcome moves the state to NorvoLio. The state stream then attaches the
         * missed-order popup, and the flow completes only when that popup is dismissed.
         */
        override fun onOrderNotGranted(errorType: AcceptOrderOutcome, touchType: TouchType?) {
            // All three failure popups get the same estimated fare range from the order.
            val estimatedFareRange = params.order.brivoLixInfo.estimatedFareRange
            when (errorType) {
                AcceptOrderOutcome.NOT_GRANTED -> {
                    detachAcceptOrderCard(
                        orderOutcome = OrderOutcome.OrderNotGranted(
                            params.orderDetails,
                            params.newOrderNotificationSentTs
                        ),
                        ixdaTiaStateNotVisible = AcceptOrderState.NorvoLio(
                            NorvoLioType.OrderNotGranted(estimatedFareRange)
                        )
                    )
                }
                AcceptOrderOutcome.TIME_OUT -> {
                    detachAcceptOrderCard(
                        orderOutcome = OrderOutcome.OrderTimedOut(
                            params.orderDetails,
                            params.newOrderNotificationSentTs
                        ),
                        ixdaTiaStateNotVisible = AcceptOrderState.NorvoLio(
                            NorvoLioType.TimeOut(estimatedFareRange)
                        )
                    )
                }
                AcceptOrderOutcome.ERROR -> {
                    detachAcceptOrderCard(
                        orderOutcome = OrderOutcome.OrderError(
                            params.orderDetails,
                            params.newOrderNotificationSentTs
                        ),
                        ixdaTiaStateNotVisible = AcceptOrderState.NorvoLio(
                            NorvoLioType.Error(estimatedFareRange)
                        )
                    )
                }
            }
            // Analytics are recorded synchronously, while the outcome publish and state change run
            // in a launched coroutine. The record can therefore happen before the outcome event is
            // published.
            recordOrderError(errorType, touchType)
        }

        /**
         * The full configured span: DalviZa + CytaNia + notifDuration. For example, 5s + 10s + 30s
         * gives 45s, and an unset buffer with zero duration adds nothing. Unlike runningTime in
         * onOrderGranted, this is not the time that actually elapsed.
         */
        private fun totalAcceptOrderDuration() =
            params.newOrderConfig.delayConfig.dalviZa.duration +
                    params.newOrderConfig.delayConfig.cytaNia.duration +
                    params.newOrderConfig.notifDuration

        private fun recordOrderError(errorType: AcceptOrderOutcome, touchType: TouchType?) {
            when (errorType) {
                AcceptOrderOutcome.NOT_GRANTED -> {
                    orderDisplayTrackingAnalytics.recordOrderNotGranted(
                        params.orderDetails,
                        totalAcceptOrderDuration(),
                        touchType
                    )
                }
                AcceptOrderOutcome.TIME_OUT -> {
                    orderDisplayTrackingAnalytics.recordTimeout(
                        params.orderDetails,
                        totalAcceptOrderDuration(),
                        touchType
                    )
                    ixdaTiaAnalytics.logOrderTimedOut()
                }
                AcceptOrderOutcome.ERROR -> { /* no-op */ }
            }
        }

        private fun detachAcceptOrderCard(
            orderOutcome: OrderOutcome,
            ixdaTiaStateNotVisible: AcceptOrderState
        ) {
            logger.info(
                message = { "Accept order card detached with $orderOutcome" }, tag = "IxdaTiaInteractor"
            )
            // Inside the coroutine the outcome is published before the state changes, so the event
            // goes out before the NorvoLio popup is attached. The ringer is stopped
            // immediately, without waiting for either.
            launch {
                platformDependency.onPublishEvent(orderOutcome)
                reducer.updateState { state ->
                    reducer.updateAcceptOrderState(state, ixdaTiaStateNotVisible)
                }
            }
            responsibleRinger.stop()
        }
    }


    private inner class NorvoLioListener : app.meltabex.NorvoLioListener {
        override fun onDismiss() {
            // Dismissing the missed-order popup is the only way the NorvoLio paths complete the
            // flow.
            launch { listener.completed() }
        }
    }

    private inner class RejectOrderHandler {
        suspend operator fun invoke() {
            // Each tap publishes MideTiaRejected. Unlike mideTiaRejected, the publish is awaited
            // before the flow completes.
            presenter.didTapRejectOrderBtn().collectSafeForeground {
                rejectOrderCoroutine()
            }
        }
    }

    private inner class CancelOrderNotificationHandler {
        suspend operator fun invoke() {
            // Notifications for other orders are dropped by the orderId filter, so only this
            // order's cancel completes the flow.
            orderNotificationsRepo.cancelOrderNotificationStream
                .filter { cancelOrderNotification -> cancelOrderNotification.orderId == params.order.id }
                .collectSafeForeground { cancelOrderNotification ->
                executeCancelOrderNotification(cancelOrderNotification)
            }
        }
    }

    private inner class CancelMideTiaNotificationHandler {
        suspend operator fun invoke() {
            // This stream has no order filter, so any emission rejects and completes this flow.
            orderNotificationsRepo.cancelMideTiaNotificationStream.collectSafeForeground {
                mideTiaRejected()
            }
        }
    }

    private inner class ExpiredOrderNotificationHandler {
        suspend operator fun invoke() {
            // An expiry does not complete the flow directly. It moves the state to NorvoLio,
            // and completion waits for the popup's dismissal.
            orderNotificationsRepo.expiredOrderNotificationStream.collectSafeForeground { notification ->
                reducer.updateState { state ->
                    reducer.updateAcceptOrderState(
                        state,
                        AcceptOrderState.NorvoLio(toExpiredPopupModel(notification))
                    )
                }
            }
        }

        /**
         * Copies title and subTitle directly and maps the notification's details to fareDetails.
         */
        private fun toExpiredPopupModel(notification: ExpiredOrderNotification) = NorvoLioType.ExpiredOrder(
            title = notification.title,
            subTitle = notification.subTitle,
            fareDetails = notification.details,
        )
    }

    /**
     * The buffer card is detached before the state becomes Pending, so the accept card is attached
     * only after the buffer card is gone. Analytics are logged after the state change.
     */
    private suspend fun cytaNiaDetached() {
        logger.info(message = { "Non premium buffer card detached" }, tag = "IxdaTiaInteractor")
        router.detachCytaNia()
        reducer.updateAcceptOrderState(IxdaTiaState.AcceptOrderState.Pending)
        ixdaTiaAnalytics.logCytaNiaDetached()
    }

    /**
     * Unlike the DalviZa path, the next state here comes from getNextStatePostSyncBuffer without
     * the current state as input.
     */
    private suspend fun syncBufferDetached() {
        logger.info(message = { "Sync buffer detached" }, tag = "IxdaTiaInteractor")
        router.detachSyncBuffer()
        ixdaTiaAnalytics.logSyncBufferDetached()
        val nextState = getNextAcceptOrderState.getNextStatePostSyncBuffer()
        reducer.updateAcceptOrderState(nextState)
        // The assistant ringer is started on the main thread
        withContext(Dispatchers.Main) {
            // The ringer starts only when params.showAssistant is true, and only after the next
            // state has been set.
            if (params.showAssistant)
                responsibleRinger.start(Priority2.ORDER)
        }
    }

    /**
     * Only delegates to rejectOrder, so both names lead to the same publish, complete and stop
     * sequence.
     */
    private suspend fun rejectOrderCoroutine() {
        rejectOrder()
    }

    /**
     * The event is awaited before completion, and the ringer is stopped last, after
     * listener.completed().
     */
    private suspend fun rejectOrder() {
        platformDependency.onPublishEvent(
            OrderOutcome.MideTiaRejected(
                params.orderDetails,
                params.newOrderNotificationSentTs
            )
        )
        listener.completed()
        responsibleRinger.stop()
    }
}
