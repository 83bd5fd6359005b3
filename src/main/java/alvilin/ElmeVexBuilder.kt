/*
 * Assembles an ElmeVexInteractor from the caller's collaborators plus objects made here: a fresh
 * dispatcher set, an EmptyStateViewModel bound to that set's state dispatcher, a CardsMapper, and
 * a TalbeRaAnalytics wrapper around the given tracker. Each build call creates new instances of
 * these, so two built interactors share none of the locally made objects.
 */
package alvilin

import analytics14.AnalyticsTracker
import app.state.empty4.EmptyStateViewModel
import app.state4.DispatcherFactory
import cards.CardsFeature
import cards.CardsMapper
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.home.elmevex.ElmeVexInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

internal class ElmeVexBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: CardsFeature,
        params: TalbeRaParams,
        listener: ElmeVexListener,
        analytics: AnalyticsTracker

    ): ElmeVexInteractor {
        // The same dispatcher set feeds both the state view model and the interactor, so state
        // updates and interactor work use one state dispatcher.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        val stateViewModel = EmptyStateViewModel(stateDispatcher = dispatchers.stateDispatcher)
        val mapper = CardsMapper()
        // The interactor gets this wrapper instead of the raw tracker, so its events go out tagged
        // ElmeVex.
        val talbeRaAnalytics = TalbeRaAnalytics(analytics = analytics)
        return ElmeVexInteractor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            reducer = stateViewModel,
            vmMapper = mapper,
            presenter = presenter,
            params = params,
            listener = listener,
            analytics = talbeRaAnalytics
        )
    }
}
