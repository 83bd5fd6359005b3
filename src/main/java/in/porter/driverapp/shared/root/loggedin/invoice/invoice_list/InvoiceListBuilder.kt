/*
 * Assembles the invoice list screen into an InvoiceListInteractor rather than a router. build
 * first creates a dispatcher pair and loads the "invoice" strings. It then makes a BgvStore on the
 * dispatcher's state side as the reducer and an InvoiceListStringsMapper over the strings. It also
 * calls createRepository to turn the HTTP client and Json into an InvoiceApi. The presenter and
 * mapper types come in through import aliases.
 */
package `in`.porter.driverapp.shared.root.loggedin.invoice.invoice_list

import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import app.ui2.UiActions
import app.invoice5.InvoiceRepositoryFactory
import app.invoice5.InvoiceServiceFactory
import kotlinx.serialization.json.Json
import kotlinx.coroutines.flow.Flow
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.driverapp.shared.root.loggedin.invoice.InvoiceStrings
import io.ktor.client.HttpClient
import invoice.api.InvoiceApi
import app.invoicelist.InvoiceListDependency
import bgv.state.BgvStore
import app.invoice3.InvoiceListView2 as InvoiceListPresenter
import app.invoice3.InvoiceStateMapper as InvoiceListStringsMapper

class InvoiceListBuilder {

    /**
     * Goes through two factories: the service wraps the client and Json, and the repository wraps
     * the service. Each call returns a new pair, and build calls it once per interactor.
     */
    fun createRepository(httpClient: HttpClient, json: Json): InvoiceApi {
        val service = InvoiceServiceFactory.create(httpClient, json)
        return InvoiceRepositoryFactory.create(service)
    }

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        sharedDependency: InvoiceListDependency,
        presenter: InvoiceListPresenter,
        omsOkHttpClient: HttpClient,
        json: Json,
        uiUtility: UiActions,
        stringsRepo: LocalizationRepository
    ): InvoiceListInteractor {
        val stateVMInteractorDispatcher = DispatcherFactory.createStateVMInteractorDispatcher()

        // No as cast appears here; the declared type InvoiceStrings fixes what this call must
        // yield.
        val strings: InvoiceStrings = stringsRepo.getScreenStrings("invoice")
        val store = BgvStore(
            stateDispatcher = stateVMInteractorDispatcher.stateDispatcher
        )
        val stringsMapper = InvoiceListStringsMapper(strings)

        // The listener and params come from sharedDependency, and the repository is built on the
        // spot from omsOkHttpClient and json.
        return InvoiceListInteractor(
            dispatchers = stateVMInteractorDispatcher,
            interactorCoroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            reducer = store,
            vmMapper = stringsMapper,
            presenter = presenter,
            invoiceRepo = createRepository(omsOkHttpClient, json),
            listener = sharedDependency.listener,
            params = sharedDependency.params,
            uiUtility = uiUtility
        )
    }
}
