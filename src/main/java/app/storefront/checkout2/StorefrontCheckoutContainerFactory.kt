/*
 * Assembles a StorefrontCheckoutContainerInteractor. Each build call creates a fresh dispatcher
 * set, state reducer and view-model mapper, and wires them to the caller's exception handler,
 * locale stream and presenter. It also passes the listener and params unpacked from the
 * dependency. A storefront repository is built over the supplied HttpClient with the shared JSON
 * configuration. The factory keeps no state, so each call yields an independent interactor.
 */
package app.storefront.checkout2

import repo.StorefrontRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.storefront_checkout.storefront_checkout_container.StorefrontCheckoutContainerInteractor
import `in`.porter.kmputils.commons.localization.Locale
import app.storefront.checkout3.StorefrontRepositoryProvider
import payment.connectionfailure.state.StateViewModel
import zenritia.ZenriTiaComponent
import zenritia.ZenriTiaMapper

class StorefrontCheckoutContainerFactory {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: StorefrontCheckoutContainerDependency,
        presenter: ZenriTiaComponent,
        httpClient: HttpClient
    ): StorefrontCheckoutContainerInteractor {
        // The reducer below runs on this dispatcher set's stateDispatcher, and the interactor gets
        // the same set, so both share one threading setup.
        val interactorDispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        val stateViewModel = StateViewModel(interactorDispatcher.stateDispatcher)
        val mapper = ZenriTiaMapper()
        val parentNavigator = dependency.listener
        val storefrontParams = dependency.params
        val storefrontRepository = buildStorefrontRepo(httpClient)
        return StorefrontCheckoutContainerInteractor(
            dispatchers = interactorDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = stateViewModel,
            vmMapper = mapper,
            presenter = presenter,
            listener = parentNavigator,
            params = storefrontParams,
            repo = storefrontRepository
        )
    }

    /**
     * Uses the shared JsonHolder.json instance, so the repository parses with the same settings as
     * other users of that holder.
     */
    fun buildStorefrontRepo(httpClient: HttpClient): StorefrontRepository {
        return StorefrontRepositoryProvider.create(
            httpClient = httpClient,
            json = JsonHolder.json
        )
    }
}
