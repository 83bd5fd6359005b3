/*
 * Assembles a CountrySelectionInteractor from the caller's collaborators. build calls the
 * dispatcher factory once; the same result goes to the interactor, and its state dispatcher goes
 * to the store. The screen strings are fetched once and handed to the mapper. The listener and
 * params come from the dependency, and a new CountrySelectionAnalytics wraps the tracker and event
 * recorder, keeping that class's default feature context.
 */
package countryselection

import analytics14.AnalyticsTracker
import analytics7.EventRecorder2
import app.countryselection2.CountrySelectionMapper
import app.countryselection2.CountrySelectionViewModel
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import country.selection.CountrySelectionStore
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.loggedout.countryselection.CountrySelectionInteractor
import `in`.porter.driverapp.shared.root.loggedout.countryselection.CountrySelectionStrings
import `in`.porter.kmputils.commons.localization.Locale

public class CountrySelectionBuilder() {
    public fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: CountrySelectionDependency,
        presenter: CountrySelectionViewModel,
        analytics: AnalyticsTracker,
        stringsRepo: LocalizationRepository,
        eventRecorder: EventRecorder2,
        localeStream: Flow<Locale>
    ): CountrySelectionInteractor {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The unchecked "as" cast throws ClassCastException if the repository returns another
        // strings type for the "country_selection" key.
        val screenStrings: CountrySelectionStrings =
            stringsRepo.getScreenStrings("country_selection") as CountrySelectionStrings

        // All arguments are positional, so their order must follow the interactor constructor's
        // parameter order.
        return CountrySelectionInteractor(
            dispatchers,
            interactorCoroutineExceptionHandler,
            CountrySelectionStore(dispatchers.stateDispatcher),
            CountrySelectionMapper(screenStrings),
            presenter,
            dependency.listener,
            dependency.params,
            CountrySelectionAnalytics(analytics, eventRecorder),
            localeStream
        )
    }
}
