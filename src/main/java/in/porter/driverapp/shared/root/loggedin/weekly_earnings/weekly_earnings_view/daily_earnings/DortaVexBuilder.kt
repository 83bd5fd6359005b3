/*
 * Assembles the daily earnings interactor from the collaborators the caller passes in, plus a
 * repository and a strings mapper created here. One state VM dispatcher is made per build call and
 * shared: the interactor receives the whole dispatcher, while the report repository gets only its
 * state dispatcher, so both sides are tied to the same dispatcher object. The screen strings are
 * looked up by key, cast, and wrapped in a mapper before they reach the interactor.
 */
package `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.daily_earnings

import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.daily_earnings.DortaVexInteractor
import earnings.daily.view.DortaVexListener
import earnings.daily.view.DortaVexParams
import dailyearningsrepo.DortaVexReportRepository
import dailyearningsview.DortaVexPresenter
import dailyearningsview.DortaVexScreenStrings
import dailyearningsview.DortaVexStringsMapper
import coroutine2.InteractorCoroutineExceptionHandler
import locale.LocaleModel
import statevm.StateVmFactory
import stream.LocaleStream
import strings.StringsRepository

class DortaVexBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: DortaVexPresenter,
        listener: DortaVexListener,
        params: DortaVexParams,
        stringsRepo: StringsRepository,
        localeStream: LocaleStream<LocaleModel>,
    ): DortaVexInteractor {

        // Created once and reused below, so the repository and the interactor share this instance.
        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The unchecked cast throws ClassCastException during build if the strings stored under
        // this key are of another type.
        val dortaVexScreenStrings = stringsRepo.getScreenStrings(
            "daily_earning"
        ) as DortaVexScreenStrings

        return DortaVexInteractor(
            stateVMInteractorDispatcher = dispatcher,
            coroutineExceptionHandler = interactorCoroutineExceptionHandler,
            repository = DortaVexReportRepository(dispatcher.stateDispatcher, params.initDailyEarningReport),
            dortaVexStringsMapper = DortaVexStringsMapper(dortaVexScreenStrings),
            listener = listener,
            presenter = presenter,
            params = params,
            localeStream = localeStream,
        )
    }
}
