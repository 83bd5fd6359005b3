/*
 * Wires the invoice details screen. It creates one state/interactor dispatcher pair, a store
 * driven by that pair's state side, and a strings mapper over the "invoice" screen strings. These
 * go into an InvoiceDetailsRouter together with the caller's presenter, locale stream, exception
 * handler and PDF downloader, plus the listener and params taken from the dependency. Each build
 * call creates a new dispatcher, store and mapper, so routers never share state.
 */
package `in`.porter.driverapp.shared.root.loggedin.invoice.invoice_details

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import stream.LocaleStream
import `in`.porter.driverapp.shared.root.loggedin.invoice.InvoiceStrings
import app.invoicedetails.InvoiceDetailsDependency
import invoice.details.InvoiceDetailsRouter
import app.invoicedetails.PdfDownloader
import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import stream.LocaleStream
import `in`.porter.driverapp.shared.root.loggedin.invoice.InvoiceStrings
import app.invoicedetails.InvoiceDetailsDependency
import invoice.details.InvoiceDetailsRouter
import app.invoicedetails.PdfDownloader
import tx0.InvoiceDetailsStore
import ux0.InvoiceDetailsPresenter
import ux0.InvoiceDetailsStringsMapper
import locale.LocaleModel

class InvoiceDetailsBuilder {

    @Suppress("LongParameterList")
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: InvoiceDetailsDependency,
        presenter: InvoiceDetailsPresenter,
        pdfDownloader: PdfDownloader,
        stringsRepo: StringsRepository
    ): InvoiceDetailsRouter {
        // The store gets only this object's stateDispatcher, while the router gets the whole
        // object, so both sit on the same dispatch channel.
        val stateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()

        // The as cast is checked only at run time: if the repository returns another strings type
        // for "invoice", build throws ClassCastException and no router is made.
        val strings = stringsRepo.getScreenStrings("invoice") as InvoiceStrings
        val store = InvoiceDetailsStore(
            stateDispatcher = stateVMInteractorDispatcher.stateDispatcher
        )
        // The mapper holds these strings for the router to turn store state into text for the
        // presenter.
        val stringsMapper = InvoiceDetailsStringsMapper(strings)

        return InvoiceDetailsRouter(
            stateVMInteractorDispatcher = stateVMInteractorDispatcher,
            interactorExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            store = store,
            stringsMapper = stringsMapper,
            listener = dependency.listener,
            presenter = presenter,
            params = dependency.params,
            pdfDownloader = pdfDownloader
        )
    }
}
