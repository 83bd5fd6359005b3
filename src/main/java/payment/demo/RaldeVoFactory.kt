/*
 * Builds a RaldeVoInteractor from the HTTP client, exception handler, locale stream, presenter, UI
 * actions and params that the caller passes in. The factory creates the store, view mapper and
 * payment repository itself. The repository chain runs from createRepo to createApiService, which
 * wraps the given client with the shared JsonHolder.json. DemoPaymentRepoImpl then pairs that API
 * service with a PaymentMapper. Each build call makes fresh instances, and the factory keeps no
 * state between calls.
 */
package payment.demo

import app.payment.DemoPaymentRepoImpl
import app.payment.PaymentRepo
import app.raldevo.RaldeVoMapper
import app.raldevo.RaldeVoPresenter
import app.state4.DispatcherFactory
import app.ui2.UiActions as UIUtility
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.payment_demo.RaldeVoInteractor
import `in`.porter.driverapp.shared.root.payment_demo.repo.api_service.PaymentApiImpl
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import io.ktor.client.HttpClient
import payment.api.PaymentApi
import payment.demo2.RaldeVoStore
import payment.mapper.PaymentMapper

class RaldeVoFactory {
    private fun createApiService(httpClient: HttpClient): PaymentApi = PaymentApiImpl(
        client = httpClient,
        json = JsonHolder.json
    )

    /**
     * Each call creates a new API service and PaymentMapper, so repositories from separate builds
     * share only the HTTP client and the JSON instance.
     */
    private fun createRepo(httpClient: HttpClient): PaymentRepo = DemoPaymentRepoImpl(
        apiService = createApiService(httpClient),
        mapper = PaymentMapper()
    )

    fun build(
        httpClient: HttpClient,
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: RaldeVoPresenter,
        uiUtility: UIUtility,
        params: RaldeVoParams
    ): RaldeVoInteractor {
        // The dispatchers are created first because the store needs their stateDispatcher. The
        // same dispatcher set is then passed to the interactor, so the store and the interactor
        // use one state dispatcher.
        val interactorDispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        val store = RaldeVoStore(interactorDispatchers.stateDispatcher)
        val mapper = RaldeVoMapper()
        val paymentRepo = createRepo(httpClient)
        return RaldeVoInteractor(
            dispatchers = interactorDispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = store,
            vmMapper = mapper,
            presenter = presenter,
            params = params,
            uiUtility = uiUtility,
            repo = paymentRepo
        )
    }
}
