package invoicelist.container

import `in`.porter.driverapp.shared.root.loggedin.invoice.invoice_list_container.InvoiceListContainerInteractor
import app.invoice.list.InvoiceListContainer
import app.shared.model.AppFlow
import app.state4.DispatcherFactory
import invoicelistcontainerview.InvoiceListContainerFeature
import invoicelistcontainerview.InvoiceListContainerMapper
import com.soywiz.klock.DateTime
import coroutine2.InteractorCoroutineExceptionHandler
import io.ktor.client.HttpClient
import invoice.api.InvoiceApi
import language.LocaleManager
import root.config.TeldeNia
import serialization.Json
import app.invoice5.InvoiceRepositoryFactory
import app.invoice5.InvoiceServiceFactory

class InvoiceListContainerFactory {

    /**
     * The raw service is wrapped in a repository. The interactor sees only the returned
     * InvoiceApi.
     */
    private fun createInvoiceListService(
        httpClient: HttpClient,
        json: Json,
    ): InvoiceApi {
        val invoiceService = InvoiceServiceFactory.create(
            httpClient = httpClient,
            jsonAdapter = json,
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
        presenter: InvoiceListContainerFeature,
    ): InvoiceListContainerInteractor {
        // The year is read once per build, so the initial state and yearProvider always agree. A
        // screen left open keeps this year after the calendar rolls over.
        val currentYear = DateTime.now().year
        // Only this set's interactor dispatcher feeds the initial state.
        val stateDispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The flow name is fixed to WALLET_FLOW on every build, whatever params the dependency
        // holds.
        return InvoiceListContainerInteractor(
            stateVMInteractorDispatcher = stateDispatchers,
            exceptionHandler = interactorCoroutineExceptionHandler,
            deps = dependency.listener,
            initialState = InvoiceListContainer(stateDispatchers.interactorDispatcher, currentYear),
            userProvider = getAppUser,
            apiService = createInvoiceListService(httpClient, json),
            yearProvider = currentYear,
            languageStream = appLanguageRepository.provideLocaleStream(),
            params = InvoiceListContainerParams(AppFlow.WALLET_FLOW),
            mapper = InvoiceListContainerMapper(),
            viewResolver = presenter,
        )
    }

}
