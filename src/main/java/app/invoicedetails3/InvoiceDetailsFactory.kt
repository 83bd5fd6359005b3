/*
 * Assembles an InvoiceDetailsInteractor. build gets a dispatcher object and makes a new view model
 * and mapper on each call. It splits the dependency into its listener and params. It hands all of
 * these to the interactor, with the caller's exception handler, locale stream, presenter,
 * repository and analytics. The interactor is the only link between these parts.
 */
package app.invoicedetails3

import app.analytics.earnings.EarningsAnalytics
import app.invoice4.InvoiceDetailsViewModel
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.wallet.invoiceDetails.InvoiceDetailsInteractor
import `in`.porter.kmputils.commons.localization.Locale
import invoice.viewmodel.ErrorViewEvents
import invoice.viewmodel.InvoiceDetailsMapper
import kotlinx.coroutines.flow.Flow
import wallet.invoices.InvoiceRepository

class InvoiceDetailsFactory {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: InvoiceDetailsDependency,
        presenter: ErrorViewEvents,
        invoicesRepo: InvoiceRepository,
        invoicesAnalytics: EarningsAnalytics
    ): InvoiceDetailsInteractor {
        val dispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        // The view model is given only the stateDispatcher from the same dispatcher object that
        // the interactor receives whole.
        val viewModel = InvoiceDetailsViewModel(stateDispatcher = dispatcher.stateDispatcher)
        val invoiceDetailsMapper = InvoiceDetailsMapper()
        val invoiceDetailsListener = dependency.listener
        val invoiceDetailsParams = dependency.params

        // The view model is passed as the interactor's reducer.
        return InvoiceDetailsInteractor(
            dispatchers = dispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = viewModel,
            vmMapper = invoiceDetailsMapper,
            presenter = presenter,
            listener = invoiceDetailsListener,
            localeStream = localeStream,
            params = invoiceDetailsParams,
            invoiceRepo = invoicesRepo,
            invoicesAnalytics = invoicesAnalytics
        )
    }
}
