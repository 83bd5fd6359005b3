/*
 * Builds a SequentialAcceptOrderInteractor from services supplied by the caller plus a few objects
 * it creates itself. It loads two sets of screen strings from the localization repository and
 * feeds both to one AcceptOrderMapper. It builds one OrderEventTracker that is shared by the
 * interactor and its PublishAcceptOrderEvent. It creates a state store on the state dispatcher,
 * seeded with the accept-order timeout from the params, and wires in an AcceptTripApi over the
 * given HttpClient. The listener and params come from the dependency bundle.
 */
package app.acceptorder4

import `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.orderdetails.view.OrderDetailsStrings
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.sequential.acceptorder.SequentialAcceptOrderInteractor
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.sequential.orderdetails.view.SequentialAllocOrderDetailsStrings
import `in`.porter.kmputils.commons.localization.Locale
import analytics14.AnalyticsTracker
import analytics3.RemoteConfigRepo
import analytics7.EventRecorder2
import app.acceptorder5.AcceptOrderActions
import app.acceptorder5.AcceptOrderMapper
import app.analytics.order.OrderEventTracker
import app.jaltaren.JaltaRenUsecase
import app.jaltaren.DeveloperOptionChecker
import encounter.JsonHolder
import io.ktor.client.HttpClient
import app.localization2.LocalizationRepository
import app.remoteconfig.GetThrottleConfig
import app.session2.ChatInfoRepo
import app.state4.DispatcherFactory
import app.ui6.FullScreenLoader
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import order.acceptstate.SequentialAcceptOrderStore
import orderflow.CartReader
import orderflow.PublishAcceptOrderEvent
import time.DateTimeUtility
import tripapi.AcceptTripApi

class SequentialAcceptOrderFactory {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: SequentialAcceptOrderDependency,
        presenter: AcceptOrderActions,
        httpClient: HttpClient,
        fullScreenLoader: FullScreenLoader,
        analytics: AnalyticsTracker,
        chatInfoRepo: ChatInfoRepo,
        remoteConfigRepo: RemoteConfigRepo,
        stringsRepo: LocalizationRepository,
        exponentialThrottleConfig: GetThrottleConfig,
        eventRecorder: EventRecorder2,
        dateTimeUtility: DateTimeUtility,
        cartReader: CartReader,
        jaltaRenUsecase: JaltaRenUsecase,
        isDeveloperOptionEnabled: DeveloperOptionChecker
    ): SequentialAcceptOrderInteractor {
        // Each build creates its own dispatcher set. Its state dispatcher drives the store, and
        // the whole set goes to the interactor, so the store and the interactor run on the same
        // dispatchers.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // String sets are looked up by screen key. The mapper receives the general order-details
        // strings together with the sequential-allocation variant loaded below.
        val screenStrings = stringsRepo.getScreenStrings<OrderDetailsStrings>("order_details")

        val sequentialScreenStrings =
            stringsRepo.getScreenStrings<SequentialAllocOrderDetailsStrings>("sequential_alloc_order_details")

        // This single tracker is passed both as the interactor's order-details analytics and
        // inside PublishAcceptOrderEvent. Events from either path therefore reach the same
        // AnalyticsTracker and EventRecorder2.
        val orderEventTracker = OrderEventTracker(analytics, eventRecorder)

        // This store is the interactor's reducer. Its timeout is the same value the interactor can
        // also read through dependency.params.
        val acceptOrderStore = SequentialAcceptOrderStore(
            dispatchers.stateDispatcher,
            dependency.params.acceptOrderTimeout
        )
        // Every call returns a new interactor with its own store, mapper, API client and tracker;
        // the other arguments are passed straight through.
        return SequentialAcceptOrderInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = acceptOrderStore,
            vmMapper = AcceptOrderMapper(screenStrings, sequentialScreenStrings),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            fullScreenLoader = fullScreenLoader,
            acceptOrderService = AcceptTripApi(httpClient, JsonHolder.json),
            orderDetailsAnalytics = orderEventTracker,
            chatInfoRepo = chatInfoRepo,
            remoteConfigRepo = remoteConfigRepo,
            publishAcceptOrderEvent = PublishAcceptOrderEvent(
                orderDetailsAnalytics = orderEventTracker,
                dateTimeUtility = dateTimeUtility,
            ),
            exponentialThrottleConfig = exponentialThrottleConfig,
            cartReader = cartReader,
            jaltaRenUsecase = jaltaRenUsecase,
            isDeveloperOptionEnabled = isDeveloperOptionEnabled
        )
    }
}
