/*
 * Builds a YearSelectionInteractor with a dispatcher set created on every call and a
 * ReadyStateHolder running on that set's state dispatcher. It looks up the invoice screen strings
 * and gives them to a YearSelectionMapper. Unlike the PellaNix factory, it splits the dependency
 * and passes the listener and params as separate arguments.
 */
package yearselection

import app.localization2.LocalizationRepository
import app.state.ready.ReadyStateHolder
import app.state4.DispatcherFactory
import app.yearselection.YearSelectionMapper
import app.yearselection.YearSelectionView
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.invoice.InvoiceStrings
import `in`.porter.driverapp.shared.root.loggedin.invoice.year_selection.YearSelectionInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class YearSelectionFactory {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: YearSelectionDependency,
        presenter: YearSelectionView,
        stringsRepo: LocalizationRepository
    ): YearSelectionInteractor {
        // Dispatchers are not a parameter here, so callers cannot substitute their own and each
        // build gets a new set.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast requires the repository to return InvoiceStrings for the "invoice" key. Any
        // other type throws ClassCastException here, before the interactor exists.
        val strings = stringsRepo.getScreenStrings("invoice") as InvoiceStrings

        return YearSelectionInteractor(
            dispatchers,
            interactorCoroutineExceptionHandler,
            localeStream,
            ReadyStateHolder(dispatchers.stateDispatcher),
            YearSelectionMapper(strings),
            presenter,
            dependency.listener,
            dependency.params
        )
    }
}
