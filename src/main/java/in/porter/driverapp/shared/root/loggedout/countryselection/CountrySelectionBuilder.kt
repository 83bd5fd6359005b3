/*
 * Assembles the country selection interactor. The listener and the params come out of one
 * dependency object rather than separate arguments. A repository is bound to the state part of a
 * freshly created dispatcher, and the interactor gets the whole dispatcher. The strings repository
 * is handed to the interactor as is, so no strings are resolved or cast while building.
 */
package `in`.porter.driverapp.shared.root.loggedout.countryselection

import analytics.Analytics
import countryselection.CountrySelectionAnalytics
import countryselection.CountrySelectionDependency
import `in`.porter.driverapp.shared.root.loggedout.countryselection.CountrySelectionInteractor
import countryselectionrepo.CountrySelectionRepository
import countryselectionview.CountrySelectionPresenter
import analytics7.EventRecorder
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedout.countryselection.view.CountrySelectionVMMapper
import statevm.StateVmFactory
import strings.StringsRepository

class CountrySelectionBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: CountrySelectionDependency,
        presenter: CountrySelectionPresenter,
        analytics: Analytics,
        stringsRepo: StringsRepository,
        eventRecorder: EventRecorder
    ): CountrySelectionInteractor {
        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // Bound to the state part of the same dispatcher the interactor receives.
        val repo = CountrySelectionRepository(dispatcher.stateDispatcher)

        return CountrySelectionInteractor(
            stateVMInteractorDispatcher = dispatcher,
            coroutineExceptionHandler = interactorCoroutineExceptionHandler,
            repository = repo,
            countrySelectionVMMapper = CountrySelectionVMMapper(),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            analytics = CountrySelectionAnalytics(analytics, eventRecorder),
            stringsRepo = stringsRepo
        )
    }
}
