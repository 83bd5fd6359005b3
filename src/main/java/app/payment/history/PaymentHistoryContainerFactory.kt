/*
 * Assembles a PaymentHistoryContainerInteractor from its parts. The HTTP client becomes a
 * PaymentHistoryApiClient using the shared JSON instance, which is wrapped in a first-page
 * repository with its mappers and then in a FetchUseCase. Next come a fresh dispatcher set, an
 * empty state store on that set's state dispatcher, a weekly summary mapper and localized screen
 * strings. Each build call creates new instances of all of these; only the arguments passed in are
 * shared with the caller.
 */
package app.payment.history

import app.data.AppUser
import state.placeholder.EmptyStateStore
import io.ktor.client.HttpClient
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import fetch.FetchUseCase
import `in`.porter.driverapp.shared.root.payment_platform.payment_history.container.PaymentHistoryContainerInteractor
import `in`.porter.driverapp.shared.root.payment_platform.payment_history.container.PaymentHistoryContainerStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import paymenthistory.PaymentHistoryApi
import paymenthistory.PaymentHistoryApiClient
import payment.history.repo.FirstPaymentPageRepoImpl
import payment.history.repo.PaymentHistoryPageRepo
import payment.history.repo.PaymentPageMapper
import payment.mapper.PaymentMapper
import root.config.TeldeNia
import weekly.summary.state.WeeklySummaryMapper
import weekly.summary.state.WeeklySummaryViewState

internal class PaymentHistoryContainerFactory {

    private fun createPaymentHistoryPageUseCase(paymentHistoryPageService: PaymentHistoryApi): PaymentHistoryPageRepo {
        // PaymentPageMapper gets its own PaymentMapper, so no mapper state is shared between
        // builds.
        return FirstPaymentPageRepoImpl(paymentHistoryPageService, PaymentPageMapper(PaymentMapper()))
    }


    private fun createPageService(
        httpClient: HttpClient
    ): PaymentHistoryApi {
        // Uses JsonHolder.json so this client parses JSON with the same configuration as other
        // users of that holder.
        return PaymentHistoryApiClient(
            JsonHolder.json, httpClient
        )
    }

    fun build(
        httpClient: HttpClient,
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: WeeklySummaryViewState,
        listener: PaymentHistoryContainerListener,
        params: PaymentHistoryContainerParams,
        stringsRepo: LocalizationRepository,
        getAppUser: TeldeNia
    ): PaymentHistoryContainerInteractor {
        val pageRepo = createPaymentHistoryPageUseCase(createPageService(httpClient))
        // The same dispatcher set drives the interactor and, through stateDispatcher, the state
        // store below.
        val coroutineDispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The key "payment_history_container" selects this screen's strings; the cast throws if
        // the repository returns anything other than PaymentHistoryContainerStrings.
        val screenStrings =
            stringsRepo.getScreenStrings("payment_history_container") as PaymentHistoryContainerStrings

        return PaymentHistoryContainerInteractor(
            dispatchers = coroutineDispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = EmptyStateStore(stateDispatcher = coroutineDispatchers.stateDispatcher),
            vmMapper = WeeklySummaryMapper(),
            presenter = presenter,
            listener = listener,
            params = params,
            getFirstPaymentPage = FetchUseCase(
                pageRepo
            ),
            strings = screenStrings,
            getAppUser = getAppUser
        )
    }
}
