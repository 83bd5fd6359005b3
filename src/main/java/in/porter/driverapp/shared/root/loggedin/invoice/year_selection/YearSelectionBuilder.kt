/*
 * Builds the year selection screen's router. build makes a dispatcher pair, a store on its state
 * side, and a strings mapper over the shared "invoice" screen strings. It then passes these, with
 * the caller's presenter, locale stream and exception handler, plus the dependency's listener and
 * params, into a YearSelectionRouter. Each call creates its own store and dispatcher.
 */
package `in`.porter.driverapp.shared.root.loggedin.invoice.year_selection

import strings.StringsRepository
import yearselection.YearSelectionDependency
import app.yearselection2.YearSelectionRouter
import statevm.StateVmFactory
import strings.StringsRepository
import yearselection.YearSelectionDependency
import app.yearselection2.YearSelectionRouter
import statevm.StateVmFactory
import cy0.YearSelectionStore
import coroutine2.InteractorCoroutineExceptionHandler
import dy0.YearSelectionPresenter
import dy0.YearSelectionStringsMapper
import stream.LocaleStream
import `in`.porter.driverapp.shared.root.loggedin.invoice.InvoiceStrings
import locale.LocaleModel
import stream.LocaleStream
import `in`.porter.driverapp.shared.root.loggedin.invoice.InvoiceStrings
import locale.LocaleModel

class YearSelectionBuilder {

    @Suppress("LongParameterList")
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: YearSelectionDependency,
        presenter: YearSelectionPresenter,
        stringsRepo: StringsRepository
    ): YearSelectionRouter {
        val stateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The same "invoice" key and cast as the invoice screens. A different strings type stored
        // under that key fails here at run time with ClassCastException.
        val strings = stringsRepo.getScreenStrings("invoice") as InvoiceStrings
        val store = YearSelectionStore(
            stateDispatcher = stateVMInteractorDispatcher.stateDispatcher
        )
        // The strings are passed by the screenStrings name; nothing else feeds the mapper.
        val stringsMapper = YearSelectionStringsMapper(screenStrings = strings)
        // The router receives the whole dispatcher pair, and the store it shares was built from
        // that pair's stateDispatcher.
        return YearSelectionRouter(
            stateVMInteractorDispatcher = stateVMInteractorDispatcher,
            interactorExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            store = store,
            stringsMapper = stringsMapper,
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params
        )
    }
}
