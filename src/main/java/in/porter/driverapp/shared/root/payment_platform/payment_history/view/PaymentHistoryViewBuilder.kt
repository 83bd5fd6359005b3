/*
 * Assembles the payment history screen's component from the networking, presenter, listener,
 * params, analytics, strings and locale inputs the caller supplies. build first makes the
 * interactor through createInteractor, backed by a PaymentHistoryHttpService over the given client
 * and the shared JsonProvider.json. It then creates a state VM dispatcher set and hands its
 * stateDispatcher to the state handler. The same params object feeds the interactor's starting
 * page, the state handler and the component itself.
 */
package `in`.porter.driverapp.shared.root.payment_platform.payment_history.view

import driver.payment.model.PaymentHistoryPresenter
import paymenthistoryview.PaymentHistoryScreenStrings
import paymenthistoryview.PaymentHistoryStrings
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import strings.StringsRepository
import `in`.porter.driverapp.shared.root.payment_platform.repos.PaymentDomainMapper
import stream.LocaleStream
import network.NetworkClient
import paymenthistory.PaymentHistoryDomainMapper
import paymenthistory3.PaymentHistoryInteractor
import paymenthistory.PaymentHistoryView
import paymenthistoryapi.PaymentHistoryHttpService
import payment.history.repo.PaymentHistoryRepository
import locale.LocaleModel
import paymenthistory2.PaymentHistoryAnalytics
import paymenthistory2.PaymentHistoryAnalyticsImpl
import paymenthistoryroot.PaymentHistoryComponent
import paymenthistory2.PaymentHistoryListener
import paymenthistoryroot.PaymentHistoryParams
import jsonprovider.JsonProvider
import paymenthistorystate.PaymentHistoryStateHandler

class PaymentHistoryViewBuilder {

    /**
     * Seeds the interactor with the payments and offset already held in params.paymentPage, so it
     * continues from that page. Each call wraps a fresh PaymentDomainMapper inside a new
     * PaymentHistoryDomainMapper.
     */
    fun createInteractor(
        params: PaymentHistoryParams,
        repository: PaymentHistoryRepository
    ): PaymentHistoryView = PaymentHistoryInteractor(
        payments = params.paymentPage.payments,
        offset = params.paymentPage.offset,
        repository = repository,
        domainMapper = PaymentHistoryDomainMapper(
            paymentDomainMapper = PaymentDomainMapper()
        )
    )

    /**
     * Wraps the caller's Analytics in a new PaymentHistoryAnalyticsImpl, which the component
     * receives as its analyticsListener.
     */
    fun createAnalyticsListener(analytics: Analytics): PaymentHistoryAnalytics = PaymentHistoryAnalyticsImpl(
        analytics = analytics
    )

    fun build(
        httpClient: NetworkClient,
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: PaymentHistoryPresenter,
        listener: PaymentHistoryListener,
        params: PaymentHistoryParams,
        analytics: Analytics,
        stringsRepo: StringsRepository,
        localeStream: LocaleStream<out LocaleModel>
    ): PaymentHistoryComponent {
        // The repository is created inside build, so each component gets its own HTTP service,
        // while the httpClient is shared.
        val interactor = createInteractor(
            params = params,
            repository = PaymentHistoryHttpService(
                json = JsonProvider.json,
                httpClient = httpClient
            )
        )
        // The component receives stateVm, and the state handler receives its stateDispatcher, so
        // both work through the same dispatcher.
        val stateVm = StateVmFactory.createStateVMInteractorDispatcher()
        // The "payment_history_view" lookup is cast to PaymentHistoryScreenStrings. A result of
        // any other type makes build throw ClassCastException before the component exists.
        val strings = stringsRepo.getScreenStrings("payment_history_view") as PaymentHistoryScreenStrings
        return PaymentHistoryComponent(
            stateVm = stateVm,
            coroutineExceptionHandler = interactorCoroutineExceptionHandler,
            stateManager = PaymentHistoryStateHandler(
                params = params,
                stateDispatcher = stateVm.stateDispatcher
            ),
            strings = PaymentHistoryStrings(screenStrings = strings),
            presenter = presenter,
            listener = listener,
            params = params,
            interactor = interactor,
            analyticsListener = createAnalyticsListener(analytics = analytics),
            localeStream = localeStream
        )
    }
}
