package `in`.porter.driverapp.shared.root.loggedin.invoice.invoice_list

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import uiutility.UiUtility
import `in`.porter.driverapp.shared.root.loggedin.invoice.data.InvoiceRepoFactory
import `in`.porter.driverapp.shared.root.loggedin.invoice.data.InvoiceServiceFactory
import m22.JsonProvider
import stream.LocaleStream
import `in`.porter.driverapp.shared.root.loggedin.invoice.InvoiceStrings
import io.ktor.client.HttpClient
import wallet.invoices.InvoiceRepository
import vx0.InvoiceListDependency
import app.invoicelist2.InvoiceListRouter
import locale.LocaleModel
import stream.LocaleStream
import `in`.porter.driverapp.shared.root.loggedin.invoice.InvoiceStrings
import wallet.invoices.InvoiceRepository
import app.invoicelist2.InvoiceListRouter
import locale.LocaleModel
import wx0.InvoiceListStore
import xx0.InvoiceListPresenter
import xx0.InvoiceListStringsMapper

class InvoiceListBuilder {

    /**
     * Each call builds a new service and repository from the given client and JSON provider.
     * Nothing is cached between calls.
     */
    fun createRepository(httpClient: HttpClient, json: JsonProvider): InvoiceRepository {
        val service = InvoiceServiceFactory.create(httpClient, json)
        return InvoiceRepoFactory.create(service)
    }

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: InvoiceListDependency,
        presenter: InvoiceListPresenter,
        httpClient: HttpClient,
        json: JsonProvider,
        uiUtility: UiUtility,
        stringsRepo: StringsRepository
    ): InvoiceListRouter {
        // The store is given the state side of this dispatcher pair, and the router gets the whole
        // pair, so both see the same state.
        val stateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()

        // The "invoice" key is shared with the details and year selection builders. The cast fails
        // at runtime if the repository returns another strings type for it.
        val strings = stringsRepo.getScreenStrings("invoice") as InvoiceStrings
        val store = InvoiceListStore(
            stateDispatcher = stateVMInteractorDispatcher.stateDispatcher
        )
        val stringsMapper = InvoiceListStringsMapper(strings)

        return InvoiceListRouter(
            stateVMInteractorDispatcher = stateVMInteractorDispatcher,
            interactorExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            store = store,
            stringsMapper = stringsMapper,
            presenter = presenter,
            repository = createRepository(httpClient, json),
            listener = dependency.listener,
            params = dependency.params,
            uiUtility = uiUtility
        )
    }
}
