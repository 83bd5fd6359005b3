/*
 * Assembles a DortaVexInteractor for the daily earnings view. It creates the dispatchers, loads
 * the screen's strings, seeds a DortaVexStore with the starting report and wraps the strings in a
 * DortaVexViewMapper. The presenter, listener, params, exception handler and locale stream are
 * passed through unchanged.
 */
package earnings.daily.view

import app.earnings.dailyview.DortaVexUiEvents
import app.earnings.dailyview.DortaVexViewMapper
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import dortavex.DortaVexStore
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.daily_earnings.DortaVexInteractor
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.daily_earnings.view.DortaVexStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class DortaVexBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: DortaVexUiEvents,
        listener: DortaVexListener,
        params: DortaVexParams,
        stringsRepo: LocalizationRepository,
        localeStream: Flow<Locale>,
    ): DortaVexInteractor {
        // Created first because the store needs its stateDispatcher and the interactor takes the
        // whole set.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if the repository returns strings of another type for
        // this key.
        val strings = stringsRepo.getScreenStrings("daily_earning") as DortaVexStrings
        // The store's starting state comes from params.initDailyEarningReport, not from the report
        // stream.
        val dortaVexStore = DortaVexStore(dispatchers.stateDispatcher, params.initDailyEarningReport)
        val viewMapper =
            DortaVexViewMapper(
                strings,
            )
        // The store goes in as the reducer, and params goes in whole, so the interactor also
        // receives the report stream and flowName.
        return DortaVexInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = dortaVexStore,
            vmMapper = viewMapper,
            listener = listener,
            presenter = presenter,
            params = params,
            localeStream = localeStream,
        )
    }
}
