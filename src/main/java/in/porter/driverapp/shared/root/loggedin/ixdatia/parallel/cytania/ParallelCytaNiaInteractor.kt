/*
 * Runs the logic behind a footer screen for an order. On activation it logs an attach event and
 * then launches five independent coroutines. One sets the ElviRex order flags in the reducer. One
 * counts the CytaNia timeout down once per second and tells the listener when it ends. One logs
 * taps together with the remaining time. One attaches a context card through the router when the
 * order has one allowed on ACCEPT_BELOW_PRICE. One tracks view-rendered events. The timeout is
 * shared through OrderDetailsReducer: the timer writes it and the tap handler reads it back
 * through currState.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.cytania

import com.soywiz.klock.seconds
import parallel.cytania.ParallelCytaNiaListener
import parallel.cytania.ParallelCytaNiaParams
import app.parallel.cytania.ParallelCytaNiaRouter
import com.soywiz.klock.TimeSpan
import root.config.FeatureFlags2
import app.order.contextcard.DraviFenComponent
import app.order.contextcard.DraviFenParams
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.DraviFen
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import app.analytics.order.OrderEventTracker
import orderdetails.OrderDetailsReducer
import app.orderdetails3.OrderDetailsState
import orderflow.ElviRexOrder
import elrerio.FooterContract
import elrerio.ParallelCytaNiaMapper
import elrerio.ParallelCytaNiaVM
import app.state4.StateVMDispatchers
import app.throttle.ticker

class ParallelCytaNiaInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    internal val reducer: OrderDetailsReducer,
    private val vmMapper: ParallelCytaNiaMapper,
    private val presenter: FooterContract,
    private val listener: ParallelCytaNiaListener,
    internal val params: ParallelCytaNiaParams,
    // Analytics
    internal val orderDetailsAnalytics: OrderEventTracker,
    private val isElviRexOrder: ElviRexOrder,
    private val featureFlagManager: FeatureFlags2,
) : BaseStateVMInteractorV2<ParallelCytaNiaParams, OrderDetailsState, ParallelCytaNiaVM>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params,
) {
    /**
     * Must be assigned from outside before a matching context card is handled, since reading an
     * unset lateinit property throws.
     */
    lateinit var router: ParallelCytaNiaRouter

    companion object : LoggerProvider
    /**
     * Shared by every log call in the handlers below so their output can be filtered together.
     */
    private val tag = "ParallelCytaNiaInteractor"

    override fun didBecomeActive() {
        super.didBecomeActive()

        // Analytics
        params.analytics.logCytaNiaAttached()

        // Each handler is a fresh instance run through its invoke operator, hence the double
        // parentheses. The launches run concurrently, so no handler waits for another.
        launch { UpdateElviRexOrder()() }

        launch { CytaNiaTimerHandler()() }
        launch { CytaNiaTapHandler()() }

        // Start context card handler
        launch { ContextCardHandler()() }

        // View rendered
        launch { ViewRenderedHandler()() }
    }

    inner class ContextCardComponent : DraviFenComponent

    private inner class ContextCardHandler {
        /**
         * Only the first card whose allowedScreens contains ACCEPT_BELOW_PRICE is used. With no
         * such card, nothing is attached and the router is never touched.
         */
        suspend operator fun invoke() {
            // Attach context
            params.order.contextCards.find { contextCard ->
                contextCard.allowedScreens.contains(DraviFen.Screen.ACCEPT_BELOW_PRICE)
            }?.let { eligibleContextCard ->
                val params = DraviFenParams(
                    contextCard = eligibleContextCard,
                    flowName = this@ParallelCytaNiaInteractor.flowName,
                )

                // Inside this block, params is the local DraviFenParams, which shadows the
                // interactor's params.
                router.attachContextCard(
                    params = params,
                    listener = ContextCardComponent(),
                )
            }
        }
    }

    private inner class CytaNiaTimerHandler {
        suspend operator fun invoke() {
            // The duration is cut to whole seconds and one is added, so a 30 second duration gives
            // a count of 31 for the ticker.
            val start = params.cytaNia.duration.seconds.toInt() + 1
            val interval = 1.seconds

            logger.info(message = { "Non Premium Buffer timer count $start" }, tag = tag)
            ticker(interval, start).collect {
                // The new value is computed from the reduced state rather than from the tick,
                // subtracting one second each time. For example, 30s becomes 29s.
                val remainingTimout = currState.remainingCytaNiaTimeout - interval
                reducer.updateRemainingCytaNiaTimeout(remainingTimout)
                logger.info(message = { "Non Premium Buffer remaining count ${remainingTimout.seconds}" }, tag = tag)
            }

            logger.info(message = { "Non Premium Buffer timer completed" }, tag = tag)
            // Reached only after the ticker flow completes and collect returns.
            listener.onCytaNiaTimerComplete()
        }
    }

    private inner class CytaNiaTapHandler {
        suspend operator fun invoke() {
            // Suspends for as long as the presenter's tap flow stays active, logging once per
            // emitted tap.
            presenter.didTapCytaNiaCard().collect {
                // Analytics
                logTap()
            }
        }

        private fun logTap() {
            // Reads the state at tap time, so it reflects the last timer tick.
            val remainingTime: TimeSpan = currState.remainingCytaNiaTimeout
            logger.info(message = { "Non Premium Buffer Tap ${remainingTime.seconds}" }, tag = tag)
            orderDetailsAnalytics.trackAcceptOrderEnableRemainingTimeEvent(remainingTime)
        }
    }
    private inner class UpdateElviRexOrder {
        suspend operator fun invoke() {
            // Evaluated once at activation from the delivery note and is not recomputed
            // afterwards.
            val isElviRex = isElviRexOrder(deliveryNote = params.order.deliveryNote)
            val isDeliveryNoteEnabled = featureFlagManager.isDeliveryNoteEnabled()
            reducer.updateElviRexOrder(
                isDeliveryNoteEnabled,
                isElviRex,
            )
        }
    }

    private inner class ViewRenderedHandler {
        suspend operator fun invoke() {
            presenter.didViewRendered().collect { viewRenderedDetails ->
                logger.info(message = { viewRenderedDetails.toString() }, tag = tag)
                // Sent with no duration and a fixed screen name, keyed by the order id.
                orderDetailsAnalytics.trackViewRenderedEvent(
                    data = viewRenderedDetails,
                    id = params.order.id,
                    duration = null,
                    screenName = "parallel_non_premium_buffer",
                )
            }
        }
    }
}
