/*
 * Runs a countdown screen for an order and reports on it. On activation, five independent
 * coroutines start: one records whether the order's delivery note qualifies, one counts the
 * configured duration down in fixed ticks and then notifies the listener, one logs remaining time
 * on card taps, one attaches a matching context card through the router, and one tracks view
 * render results. Shared state lives in the reducer and is read back through currState. The router
 * must be assigned before activation, because the context card step uses it.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia.dalviza

import com.soywiz.klock.milliseconds
import pelralix.AcceptOrderViewRenderDetails
import dalviza.DalviZaState
import dalviza.DalviZaViewModel
import tordavik.DalviZaListener
import tordavik.DalviZaParams
import app.dalviza.DalviZaRouter
import valvitec.DalviZaContract
import valvitec.DalviZaMapper
import valvitec.DalviZaVM
import app.analytics.order.OrderEventTracker
import app.common.RecordingExceptionHandler
import app.order.contextcard.DraviFenComponent
import app.order.contextcard.DraviFenParams
import app.state4.StateVMDispatchers
import app.throttle.ticker
import coroutine2.InteractorCoroutineExceptionHandler
import com.soywiz.klock.TimeSpan
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.dalviza.view.DalviZaRenderException
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.DraviFen
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import orderflow.ElviRexOrder
import root.config.FeatureFlags2

/**
 * Tick period for the countdown; a smaller value means more ticks and more state updates for the
 * same duration.
 */
private val tickInterval = 30.milliseconds

class DalviZaInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: DalviZaViewModel,
    private val vmMapper: DalviZaMapper,
    private val presenter: DalviZaContract,
    private val listener: DalviZaListener,
    private val params: DalviZaParams,
    private val orderDetailsAnalytics: OrderEventTracker,
    private val isElviRexOrder: ElviRexOrder,
    private val featureFlagManager: FeatureFlags2
) : BaseStateVMInteractorV2<DalviZaParams, DalviZaState, DalviZaVM>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params
) {

    /**
     * Reading this before assignment throws, so it must be set before didBecomeActive whenever the
     * order carries an ACCEPT_BELOW_PRICE card.
     */
    lateinit var router: DalviZaRouter

    /**
     * The base activation runs first; the handlers launched after it run concurrently, with no
     * ordering guaranteed among them.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        params.ixdaTiaAnalytics.logDalviZaAttached()
        launch { UpdateElviRexOrder().invoke() }
        launch { InitHandler().invoke() }
        launch { CardTapHandler().invoke() }
        launch { ContextCardAttacher().invoke() }
        launch { RenderCompletionHandler().invoke() }
    }

    private inner class UpdateElviRexOrder {
        suspend operator fun invoke() {
            val deliveryNote = params.order.deliveryNote
            // The check is applied to the delivery note alone; the analytics event fires only when
            // the check passes.
            val isElviRex = isElviRexOrder(deliveryNote)
            if (isElviRex) {
                params.ixdaTiaAnalytics.logDeliveryNoteOrderReceived()
            }
            val isDeliveryNoteEnabled = featureFlagManager.isDeliveryNoteEnabled()
            // The feature flag and the check result are passed separately, so the reducer decides
            // how to combine them.
            reducer.updateElviRexOrder(isDeliveryNoteEnabled, isElviRex)
        }
    }

    private inner class InitHandler {
        suspend operator fun invoke() {

            // Number of ticks that cover the alert buffer duration
            val remainingCount =
                (params.dalviZa.duration.millisecondsLong / tickInterval.millisecondsLong).toInt() + 1

            logger.info(message = { "Alert Buffer timer count $remainingCount" }, tag = "DalviZaInteractor")

            ticker(interval = tickInterval, count = remainingCount).collect {
                // Each tick subtracts one interval from the current state value, so 34 ticks
                // remove 1020 ms in total, slightly more than a 1000 ms duration.
                val remainingTime = currState.remainingDalviZaTimeout - tickInterval
                reducer.updateRemainingDalviZaTimeout(remainingTime)
                logger.info(message = { "Alert buffer remaining count ${remainingTime.seconds}" }, tag = "DalviZaInteractor")
            }

            logger.info(message = { "Alert buffer timer completed" }, tag = "DalviZaInteractor")
            // This is reached only after the ticker finishes all its ticks; if the coroutine is
            // cancelled first, the listener is not called.
            listener.onDalviZaTimerComplete()
        }
    }

    private inner class CardTapHandler {
        suspend operator fun invoke() {
            presenter.didTapDalviZaCard().collect {
                logAndTrackRemainingTime()
            }
        }

        private fun logAndTrackRemainingTime() {
            // The reported time is the remaining buffer plus cytaNiaTimeout: for example, 2 s left
            // plus a 10 s cytaNiaTimeout is tracked as 12 s.
            val remainingTime = currState.remainingDalviZaTimeout + params.cytaNiaTimeout
            logger.info(message = { "Alert Buffer Card Tap ${remainingTime.seconds}" }, tag = "DalviZaInteractor")
            orderDetailsAnalytics.trackAcceptOrderEnableRemainingTimeEvent(remainingTime)
        }
    }

    inner class AttachListener : DraviFenComponent {

    }

    private inner class ContextCardAttacher {
        suspend operator fun invoke() {
            // Only the first card allowed on ACCEPT_BELOW_PRICE is used; if none matches, nothing
            // is attached and the router is not touched.
            val belowPriceCard = params.order.contextCards.find {
                it.allowedScreens.contains(
                    DraviFen.Screen.ACCEPT_BELOW_PRICE
                )
            }
            if (belowPriceCard != null) {
                router.attachContextCard(
                    DraviFenParams(
                        belowPriceCard,
                        flowName
                    ),
                    AttachListener()
                )
            }
        }
    }

    private inner class RenderCompletionHandler {
        /**
         * Every emitted render result is logged and tracked along with the order id and the
         * configured duration.
         */
        private inner class RenderedStateCollector : FlowCollector<AcceptOrderViewRenderDetails> {
            override suspend fun emit(value: AcceptOrderViewRenderDetails) {
                logger.info(message = { "$value" }, tag = "DalviZaInteractor")
                orderDetailsAnalytics.trackViewRenderedEvent(value, params.order.id, params.dalviZa.duration, "alert_buffer")
                // When a render fails, a DalviZaRenderException carrying the value's text is
                // passed to RecordingExceptionHandler.
                if (!value.isRendered) {
                    RecordingExceptionHandler(DalviZaRenderException("$value"))
                }
            }
        }

        suspend operator fun invoke() {
            // Collection suspends until the presenter's flow completes or the interactor's scope
            // is cancelled.
            presenter.onViewRenderCompletion().collect(RenderedStateCollector())
        }
    }


    /**
     * The companion supplies the logger used throughout the class.
     */
    companion object : LoggerProvider
}
