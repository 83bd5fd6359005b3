/*
 * Wires up a WeeklySummaryInteractor for the weekly summary screen. The dispatcher set is created
 * first; the view model gets only its state dispatcher and takes the reducer role, while the
 * interactor gets the whole set. Screen strings feed the mapper. The caller supplies the locale
 * stream, listener, presenter, params and exception handler, and they are passed through
 * unchanged.
 */
package weekly.summary

import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import earnings.weekly2.WeeklySummaryViewModel
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.weekly_summary.WeeklySummaryInteractor
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.weekly_summary.view.WeeklySummaryStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import weeklysummary2.WeeklySummaryEvents
import weeklysummary2.WeeklySummaryMapper

class WeeklySummaryFactory {

  fun build(
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    listener: WeeklySummaryListener,
    presenter: WeeklySummaryEvents,
    params: WeeklySummaryParams,
    stringsRepo: LocalizationRepository
  ): WeeklySummaryInteractor {
    val interactorDispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
    // If the repository returns another type for "weekly_summary", this cast throws
    // ClassCastException.
    val strings = stringsRepo.getScreenStrings("weekly_summary") as WeeklySummaryStrings
    // The same params go to both the view model and the interactor.
    val viewModel = WeeklySummaryViewModel(interactorDispatcher.stateDispatcher, params)
    val mapper = WeeklySummaryMapper(strings)

    return WeeklySummaryInteractor(
      dispatchers = interactorDispatcher,
      interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
      localeStream = localeStream,
      reducer = viewModel,
      vmMapper = mapper,
      listener = listener,
      presenter = presenter,
      params = params
    )
  }
}
