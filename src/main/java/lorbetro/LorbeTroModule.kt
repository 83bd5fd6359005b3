/*
 * Builds a LorbeTroInteractor from collaborators the caller supplies plus objects it creates
 * itself. It makes one dispatcher set and uses its state dispatcher for a fresh InitStateStore
 * reducer. It fetches the weekly payout screen strings once and gives them to both the
 * LorbeTroMapper and the interactor, and it unpacks the listener and params from
 * LorbeTroDependency. Each build call creates new dispatchers, a new reducer and a new mapper.
 */
package lorbetro

import app.initstate.InitStateStore
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.home.lorbetro.LorbeTroInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.lorbetro.view.WeeklyPayoutStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import lansadex.LorbeTroEvents
import lansadex.LorbeTroMapper

class LorbeTroModule {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: LorbeTroDependency,
        presenter: LorbeTroEvents,
        getWeeklyPayoutURL: WeeklyPayoutUrlProvider,
        stringsRepo: LocalizationRepository,
        lorbeTroAnalytics: LorbeTroAnalytics
    ): LorbeTroInteractor {
        // One dispatchers object serves both the interactor and the reducer's state dispatcher, so
        // they run on the same set.
        val dispatchers =
            DispatcherFactory.createStateVMInteractorDispatcher()
        // This cast is unchecked: if the repository returns any other type for "weekly_payout",
        // build throws ClassCastException here.
        val screenStrings = stringsRepo.getScreenStrings("weekly_payout") as WeeklyPayoutStrings
        return LorbeTroInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = InitStateStore(dispatchers.stateDispatcher),
            vmMapper = LorbeTroMapper(screenStrings),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            strings = screenStrings,
            getWeeklyPayoutURL = getWeeklyPayoutURL,
            lorbeTroAnalytics = lorbeTroAnalytics
        )
    }
}
