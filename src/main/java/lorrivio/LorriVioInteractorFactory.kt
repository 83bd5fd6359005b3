/*
 * Builds a LorriVioInteractor in a single call. It first creates a LorriVioStore from the state
 * dispatcher and the timeout in the dependency's params, and a LorriVioMapper from the strings and
 * the A/B test manager. It then takes the listener and params out of the dependency and hands
 * them, with the store, the mapper and the remaining arguments, to the interactor's constructor.
 * The factory keeps no state, so each build call creates its own store and mapper.
 */
package lorrivio

import acceptorder4.AcceptOrderViewModel
import acceptorder4.LorriVioMapper
import app.abtest.ABTestManager
import app.analytics.order.OrderEventTracker
import app.jaltaren.JaltaRenUsecase
import app.jaltaren.DeveloperOptionChecker
import app.remoteconfig.GetThrottleConfig
import app.session2.ChatInfoRepo
import app.state4.StateVMDispatchers
import app.trips.api.AcceptOrderApi
import app.ui6.FullScreenLoader
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.acceptorder.LorriVioInteractor
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.orderdetails.view.OrderDetailsStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import orderflow.CartReader
import orderflow.ElviRexOrder
import orderflow.PublishAcceptOrderEvent
import orderflow.data.DestinationDetailsRepository
import garrevik.LorriVioStore
import root.config.FeatureFlags2

class LorriVioInteractorFactory {
    /**
     * Apart from dependency, strings and abTestManager, every parameter is passed to the
     * interactor under the same name without change.
     */
    fun build(
            interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
            localeStream: Flow<Locale>,
            dependency: LorriVioDependency,
            presenter: AcceptOrderViewModel,
            acceptOrderService: AcceptOrderApi,
            fullScreenLoader: FullScreenLoader,
            orderDetailsAnalytics: OrderEventTracker,
            chatInfoRepo: ChatInfoRepo,
            featureFlagManager: FeatureFlags2,
            exponentialThrottleConfig: GetThrottleConfig,
            isElviRexOrder: ElviRexOrder,
            dispatchers: StateVMDispatchers,
            publishAcceptOrderEvent: PublishAcceptOrderEvent,
            strings: OrderDetailsStrings,
            cartReader: CartReader,
            orderDestinationRepo: DestinationDetailsRepository,
            abTestManager: ABTestManager,
            jaltaRenUsecase: JaltaRenUsecase,
            isDeveloperOptionEnabled: DeveloperOptionChecker
    ): LorriVioInteractor {
        // The starting accept-order timeout is read from dependency.params, so the store starts
        // from the same timeout the interactor gets through params.
        val store = LorriVioStore(
                stateDispatcher = dispatchers.stateDispatcher,
                initAcceptOrderTimeout = dependency.params.acceptOrderTimeout
        )
        // strings and abTestManager reach the interactor only through this mapper, because neither
        // is passed to the constructor directly.
        val mapper = LorriVioMapper(
                strings = strings,
                abTestManager = abTestManager

        )
        // params was already read above for the store's timeout; here it and the listener are
        // taken out of the dependency to be passed on separately.
        val params = dependency.params
        val listener = dependency.listener
        // Arguments pass through unchanged; the store and the mapper become the interactor's reducer
        // and vmMapper.
        return LorriVioInteractor(
                reducer = store,
                vmMapper = mapper,
                presenter = presenter,
                listener = listener,
                params = params,
                fullScreenLoader = fullScreenLoader,
                acceptOrderService = acceptOrderService,
                orderDetailsAnalytics = orderDetailsAnalytics,
                chatInfoRepo = chatInfoRepo,
                publishAcceptOrderEvent = publishAcceptOrderEvent,
                exponentialThrottleConfig = exponentialThrottleConfig,
                isElviRexOrder = isElviRexOrder,
                localeStream = localeStream,
                interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
                dispatchers = dispatchers,
                featureFlagManager = featureFlagManager,
                cartReader = cartReader,
                orderDestinationRepo = orderDestinationRepo,
                jaltaRenUsecase = jaltaRenUsecase,
                isDeveloperOptionEnabled = isDeveloperOptionEnabled
        )
    }
}
