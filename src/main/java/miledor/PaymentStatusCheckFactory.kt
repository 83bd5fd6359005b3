/*
 * Assembles a PaymentStatusCheckInteractor from a shared HttpClient and the UI, locale, presenter
 * and exception-handling pieces the caller supplies. build first creates a repository backed by
 * two API clients that share the same HttpClient and JsonHolder.json. It then creates a dispatcher
 * set, a state store on that set's state dispatcher, and a result mapper. The dependency object is
 * unpacked into the listener and params that the interactor takes. Each build call constructs new
 * instances of all of these, so two interactors share only what the caller passes in.
 */
package miledor

import app.payment.repo.PaymentRepo
import app.payment.repo.PaymentRepoImpl
import app.result4.ResultMapper
import app.result4.ResultSpec
import app.state11.StatefulStore
import app.state4.DispatcherFactory
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.payment_platform.payment_status_check.PaymentStatusCheckInteractor
import `in`.porter.kmputils.commons.localization.Locale
import payment3.PaymentApi as PaymentStatusApi
import payment3.PaymentApiClient as PaymentStatusApiClient
import payment.mapper.PaymentMapper

class PaymentStatusCheckFactory() {

    private fun createRepository(
        httpClient: HttpClient,
    ): PaymentRepo {

        val paymentStatusApi = createStatusApi(
            httpClient = httpClient
        )

        val paymentApi = createPaymentApi(
            httpClient = httpClient
        )

        // Both clients are PaymentApi types from different packages, so the named arguments keep
        // the payment3 client in serviceV2 and the payment.api2 client in service.
        return PaymentRepoImpl(
            service = paymentApi,
            serviceV2 = paymentStatusApi,
            mapper = PaymentMapper()
        )
    }

    private fun createStatusApi(httpClient: HttpClient): PaymentStatusApi {
        return PaymentStatusApiClient(
            client = httpClient,
            json = JsonHolder.json
        )
    }

    private fun createPaymentApi(httpClient: HttpClient): payment.api2.PaymentApi {
        return payment.api2.PaymentApiClient(
            client = httpClient,
            json = JsonHolder.json
        )
    }

    fun build(
        uiUtility: UiActions,
        httpClient: HttpClient,
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: ResultSpec,
        dependency: PaymentStatusCheckDependency
    ): PaymentStatusCheckInteractor {

        val paymentRepo = createRepository(httpClient)
        val dispatcherStore = DispatcherFactory.createStateVMInteractorDispatcher()
        // The store runs on the stateDispatcher of the same dispatcher set that is handed to the
        // interactor below.
        val store = StatefulStore(dispatcherStore.stateDispatcher)
        val resultMapper = ResultMapper()
        val parentBack = dependency.listener
        val params = dependency.params
        return PaymentStatusCheckInteractor(
            dispatchers = dispatcherStore,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = store,
            localeStream = localeStream,
            vmMapper = resultMapper,
            presenter = presenter,
            uiUtility = uiUtility,
            listener = parentBack,
            params = params,
            repo = paymentRepo
        )
    }
}
