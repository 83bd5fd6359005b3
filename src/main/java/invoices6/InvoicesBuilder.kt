/*
 * Assembles an invoices interactor from the collaborators passed in and from objects it creates
 * itself: dispatchers, screen strings, a view model and a mapper. The strings feed both the mapper
 * and the interactor. The view model is bound to the same state dispatcher that the interactor
 * receives, so state updates and interactor work share one dispatcher set.
 */
package invoices6

import app.analytics.earnings.EarningsAnalytics
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.wallet.invoices.InvoicesInteractor
import `in`.porter.driverapp.shared.root.loggedin.wallet.invoices.view.InvoicesStrings
import `in`.porter.kmputils.commons.localization.Locale
import invoices3.InvoicesViewModel
import invoices4.InvoicesMapper
import invoices4.InvoicesView
import kotlinx.coroutines.flow.Flow
import wallet.invoices.InvoiceRepository

class InvoicesBuilder(

) {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: InvoicesDependency,
        presenter: InvoicesView,
        invoiceRepo: InvoiceRepository,
        stringsRepo:LocalizationRepository,
        invoicesAnalytics: EarningsAnalytics
    ): InvoicesInteractor {
        // A new dispatcher set is created on each build call, so each interactor gets its own set
        // rather than one passed in.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if the repository returns another strings type for
        // the "invoices" key.
        val viewStrings = stringsRepo.getScreenStrings("invoices") as InvoicesStrings
        val viewModel = InvoicesViewModel(dispatchers.stateDispatcher)
        val mapper = InvoicesMapper(viewStrings)
        val params = dependency.params
        val listener = dependency.listener
        return InvoicesInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream= localeStream,
            reducer = viewModel,
            vmMapper = mapper,
            presenter = presenter,
            listener = listener,
            params = params,
            invoiceRepo = invoiceRepo,
            strings = viewStrings,
            analytics = invoicesAnalytics

        )
    }
}
