/*
 * Wires up the payment history screen. An API client is built from the shared JSON instance and
 * the given HttpClient. It is wrapped in a paginating repository seeded from params. Localized
 * strings are fetched for the screen. All of these, with a dispatcher set, a reducer, a view-model
 * mapper and an analytics wrapper, go into PaymentHistoryViewInteractor.
 */
package paymenthistory2

import analytics14.AnalyticsTracker
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import driver.payment.model.PaymentHistoryPresenter
import driver.payment.model.PaymentHistoryView2
import encounter.JsonHolder
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.root.payment_platform.payment_history.view.PaymentHistoryViewInteractor
import `in`.porter.driverapp.shared.root.payment_platform.payment_history.view.view.PaymentHistoryViewStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import payment.history.repo.PaginatingPaymentHistoryRepo
import payment.history.repo.PaymentHistoryRepository
import payment.history.repo.PaymentPageMapper
import payment.mapper.PaymentMapper
import paymenthistory.PaymentHistoryApi
import paymenthistory.PaymentHistoryApiClient
import paymenthistory3.PaymentHistoryInteractor

internal class PaymentHistoryViewBuilder {

    private fun createPaymentPageInteractor(
        params: PaymentHistoryViewParams,
        paymentHistoryPageService: PaymentHistoryApi,
    ): PaymentHistoryRepository {
        // The repository starts from the offset and payments in params.paymentPage. Pages it loads
        // through paymentHistoryPageService are mapped by PaymentPageMapper, which wraps
        // PaymentMapper.
        return PaginatingPaymentHistoryRepo(
            initialOffset = params.paymentPage.offset,
            initialPayments = params.paymentPage.payments,
            paymentHistoryPageService = paymentHistoryPageService,
            domainMapper = PaymentPageMapper(paymentDomainMapper = PaymentMapper()),
        )
    }

    private fun createPaymentHistoryAnalytics(analytics: AnalyticsTracker): PaymentHistoryAnalytics {
        return PaymentHistoryAnalyticsImpl(analytics)
    }

    /**
     * params reaches the repository, the reducer and the interactor itself. The raw
     * AnalyticsTracker is wrapped in PaymentHistoryAnalyticsImpl before it is passed on.
     */
    fun build(
        httpClient: HttpClient,
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: PaymentHistoryView2,
        listener: PaymentHistoryListener,
        params: PaymentHistoryViewParams,
        analytics: AnalyticsTracker,
        stringsRepo: LocalizationRepository,
        localeStream: Flow<Locale>,
    ): PaymentHistoryViewInteractor {
        val paymentPageService = PaymentHistoryApiClient(json = JsonHolder.json, httpClient = httpClient)
        val paymentRepo = createPaymentPageInteractor(params = params, paymentHistoryPageService = paymentPageService)
        val interactorDispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        // The result is cast with as. If the strings stored under "payment_history_view" are not
        // PaymentHistoryViewStrings, build throws ClassCastException.
        val screenStrings = stringsRepo.getScreenStrings<Any>(
            name = "payment_history_view") as PaymentHistoryViewStrings
        return PaymentHistoryViewInteractor(
            dispatchers = interactorDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = PaymentHistoryInteractor(
                params = params,
                stateDispatcher = interactorDispatcher.stateDispatcher),
            vmMapper = PaymentHistoryPresenter(strings = screenStrings),
            presenter = presenter,
            listener = listener,
            params = params,
            repo = paymentRepo,
            analytics = createPaymentHistoryAnalytics(analytics),
            localeStream = localeStream,
        )
    }
}
