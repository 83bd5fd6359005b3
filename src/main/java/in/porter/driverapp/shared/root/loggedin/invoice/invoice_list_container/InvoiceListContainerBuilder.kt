/*
 * Builds the invoice list container router for the wallet flow. build reads the current year once
 * and passes that single value to both the store and the router, so they agree on it. The store is
 * given the dispatcher's interactor side, not its state side. The router also gets a repository
 * from createRepository, the dependency's listener, and params fixed to AppFlow.WALLET_FLOW. Its
 * mapper takes no strings, and its locale stream comes from the language repository instead of
 * being passed in.
 */
package `in`.porter.driverapp.shared.root.loggedin.invoice.invoice_list_container

import ay0.InvoiceListContainerPresenter
import statevm.StateVmFactory
import com.soywiz.klock.DateTime
import coroutine2.InteractorCoroutineExceptionHandler
import app.data.AppUser
import coroutine2.InteractorCoroutineExceptionHandler
import app.data.AppUser
import `in`.porter.driverapp.shared.root.base.AppFlow
import `in`.porter.driverapp.shared.root.loggedin.invoice.data.InvoiceRepoFactory
import `in`.porter.driverapp.shared.root.loggedin.invoice.data.InvoiceServiceFactory
import `in`.porter.driverapp.shared.root.loggedin.invoice.invoice_list_container.view.InvoiceListContainerVMMapper
import m22.JsonProvider
import language.AppLanguageRepository
import io.ktor.client.HttpClient
import wallet.invoices.InvoiceRepository
import invoicelist.container.InvoiceListContainerDependency
import invoicelist.container.InvoiceListContainerParams
import app.invoicelist3.InvoiceListContainerRouter
import language.AppLanguageRepository
import wallet.invoices.InvoiceRepository
import invoicelist.container.InvoiceListContainerDependency
import invoicelist.container.InvoiceListContainerParams
import app.invoicelist3.InvoiceListContainerRouter
import zx0.InvoiceListContainerStore

class InvoiceListContainerBuilder {

    /**
     * Each call builds a new service from the client and JsonProvider, then wraps it in an
     * InvoiceRepository through InvoiceRepoFactory.
     */
    fun createRepository(httpClient: HttpClient, json: JsonProvider): InvoiceRepository {
        val service = InvoiceServiceFactory.create(httpClient, json)
        return InvoiceRepoFactory.create(service)
    }

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: InvoiceListContainerDependency,
        appUser: AppUser,
        httpClient: HttpClient,
        json: JsonProvider,
        appLanguageRepository: AppLanguageRepository,
        presenter: InvoiceListContainerPresenter
    ): InvoiceListContainerRouter {
        // The clock is read only once. Two separate reads could fall on either side of a year
        // change and give the store and router different years.
        val currentYear = DateTime.now().year
        val stateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // Unlike the other builders shown here, the store takes interactorDispatcher, together
        // with the year read above.
        val store = InvoiceListContainerStore(
            interactorDispatcher = stateVMInteractorDispatcher.interactorDispatcher,
            currentYear = currentYear
        )

        return InvoiceListContainerRouter(
            stateVMInteractorDispatcher = stateVMInteractorDispatcher,
            interactorExceptionHandler = interactorCoroutineExceptionHandler,
            repository = createRepository(httpClient, json),
            listener = dependency.listener,
            params = InvoiceListContainerParams(AppFlow.WALLET_FLOW),
            store = store,
            presenter = presenter,
            stringsMapper = InvoiceListContainerVMMapper(),
            localeStream = appLanguageRepository.provideLocaleStream(),
            appUser = appUser,
            currentYear = currentYear
        )
    }
}
