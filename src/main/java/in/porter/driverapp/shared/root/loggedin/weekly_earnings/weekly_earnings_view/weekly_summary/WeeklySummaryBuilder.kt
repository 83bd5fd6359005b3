/*
 * Assembles the weekly summary interactor. One dispatcher from the factory is shared: the
 * interactor takes the whole object, and the repository takes its state dispatcher together with
 * the full params. The screen strings under the weekly summary key are cast and wrapped in a
 * strings mapper, so the interactor receives mapped strings and never the raw strings repository.
 * Every constructor argument is named, so parameter order does not matter here.
 */
package `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.weekly_summary

import coroutine2.InteractorCoroutineExceptionHandler
import locale.LocaleModel
import statevm.StateVmFactory
import stream.LocaleStream
import strings.StringsRepository
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.weekly_summary.WeeklySummaryInteractor
import weekly.summary.WeeklySummaryListener
import weekly.summary.WeeklySummaryParams
import weeklysummaryrepo.WeeklySummaryRepository
import weeklysummaryview.WeeklySummaryPresenter
import weeklysummaryview.WeeklySummaryScreenStrings
import weeklysummaryview.WeeklySummaryStringsMapper

class WeeklySummaryBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        listener: WeeklySummaryListener,
        presenter: WeeklySummaryPresenter,
        params: WeeklySummaryParams,
        stringsRepo: StringsRepository
    ): WeeklySummaryInteractor {
        // Created once so that the repository and the interactor share it.
        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher()

        // The cast throws ClassCastException during build if the stored strings are not
        // WeeklySummaryScreenStrings.
        val weeklySummaryScreenStrings = stringsRepo.getScreenStrings(
            "weekly_summary"
        ) as WeeklySummaryScreenStrings

        return WeeklySummaryInteractor(
            stateVMInteractorDispatcher = dispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            repository = WeeklySummaryRepository(dispatcher.stateDispatcher, params),
            weeklySummaryStringsMapper = WeeklySummaryStringsMapper(weeklySummaryScreenStrings),
            listener = listener,
            presenter = presenter,
            params = params
        )
    }
}
