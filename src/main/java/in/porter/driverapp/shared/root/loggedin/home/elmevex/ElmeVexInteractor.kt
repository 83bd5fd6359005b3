/*
 * Drives a card backed by an empty state: once the interactor becomes active, it records one
 * card-shown analytics event and starts collecting the presenter's click stream. Each click is
 * logged to analytics and then passed to the listener. The two tasks run in separate coroutines,
 * so click collection does not wait for the shown event to finish.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.elmevex

import cards.CardsFeature
import cards.CardsMapper
import cards.CardsModel
import coroutine2.InteractorCoroutineExceptionHandler
import app.state4.StateVMDispatchers
import app.state.empty4.EmptyState
import app.state.empty4.EmptyStateViewModel
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import alvilin.TalbeRaAnalytics
import alvilin.ElmeVexListener
import alvilin.TalbeRaParams

/**
 * Only reducer, presenter, listener and analytics are kept as fields; the other dependencies go
 * straight to the base class.
 */
class ElmeVexInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: EmptyStateViewModel,
    vmMapper: CardsMapper,
    private val presenter: CardsFeature,
    params: TalbeRaParams,
    private val listener: ElmeVexListener,
    private val analytics: TalbeRaAnalytics,
) :
    BaseStateVMInteractorV2<TalbeRaParams, EmptyState, CardsModel>(
        dispatchers,
        coroutineExceptionHandler,
        reducer,
        vmMapper,
        localeStream,
        presenter,
        params
    ) {

    override fun didBecomeActive() {
        // Runs first so the base class's activation work happens before this card's own tasks
        // start.
        super.didBecomeActive()
        launch { CardShownTracker().invoke() }
        launch { CardClicksHandler().invoke() }
    }

    inner class CardShownTracker {
        suspend operator fun invoke() {
            analytics.trackCardShown()
        }
    }

    inner class CardClicksHandler {
        suspend operator fun invoke() {
            // collect suspends while the click flow stays open, so this coroutine keeps handling
            // clicks until the flow ends or its scope is cancelled.
            presenter.cardClicks().collect(CardClickCollector(this@ElmeVexInteractor))
        }
    }

    // Tracks each card click and forwards it to the listener
    private class CardClickCollector(private val interactor: ElmeVexInteractor) :
        FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // Analytics is recorded before the listener is called, so each click is logged before
            // anything reacts to it.
            interactor.analytics.trackElmeVexClick()
            interactor.listener.onCardClick()
        }
    }
}
