/*
 * Assembles an InvoiceListContainerInteractor from a network client, Json, locale source and
 * presenter supplied by the caller. build reads the current year once and gives that same value to
 * both the reducer and the interactor. It also shares one dispatcher set between them. The invoice
 * repository is built by wrapping a raw service made from the HTTP client and Json. From the
 * dependency, only the listener is used.
 */
package invoicelist.container

import `in`.porter.driverapp.shared.root.loggedin.invoice.invoice_list_container.InvoiceListContainerInteractor
import app.invoice.list.InvoiceListContainer
import app.shared.model.AppFlow
import app.state4.DispatcherFactory
import dradator.DradaTorFeature
import dradator.DradaTorMapper
import com.soywiz.klock.DateTime
import coroutine2.InteractorCoroutineExceptionHandler
import io.ktor.client.HttpClient
import invoice.api.InvoiceApi
import language.LocaleManager
import root.config.TeldeNia
import kotlinx.serialization.json.Json
import app.invoice5.InvoiceRepositoryFactory
import app.invoice5.InvoiceServiceFactory

class InvoiceListContainerFactory {

    /**
     * Wraps the raw service built from httpClient and json in a repository, which the interactor
     * receives as repo.
     */
    private fun createInvoiceListService(
        httpClient: HttpClient,
        json: Json,
    ): InvoiceApi {
        val invoiceService = InvoiceServiceFactory.create(
            httpClient = httpClient,
            json = json,
        )
        return InvoiceRepositoryFactory.create(invoiceService)
    }

    @Suppress("LongParameterList")
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: InvoiceListContainerDependency,
        getAppUser: TeldeNia,
        httpClient: HttpClient,
        json: Json,
        appLanguageRepository: LocaleManager,
        presenter: DradaTorFeature,
    ): InvoiceListContainerInteractor {
        // Fixed when build runs and never refreshed, so a long-lived interactor keeps the year in
        // which it was built.
        val currentYear = DateTime.now().yearInt
        // The reducer gets this set's interactorDispatcher, so the reducer and the interactor
        // share one dispatcher set.
        val stateDispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // Params are always fixed to AppFlow.WALLET_FLOW here instead of being taken from
        // dependency, whose params field is private.
        return InvoiceListContainerInteractor(
            dispatchers = stateDispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            listener = dependency.listener,
            reducer = InvoiceListContainer(stateDispatchers.interactorDispatcher, currentYear),
            getAppUser = getAppUser,
            repo = createInvoiceListService(httpClient, json),
            currentYear = currentYear,
            localeStream = appLanguageRepository.provideLocaleStream(),
            params = InvoiceListContainerParams(AppFlow.WALLET_FLOW),
            vmMapper = DradaTorMapper(),
            presenter = presenter,
        )
    }

}
