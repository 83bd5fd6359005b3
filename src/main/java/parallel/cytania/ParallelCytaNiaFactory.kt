/*
 * Builds a ParallelCytaNiaInteractor from a ParallelCytaNiaDependency and shared app services. The
 * dependency supplies both the listener and the params, which go to the interactor unchanged. The
 * params also give the reducer its starting timeout. Everything else the interactor needs is
 * handed over as it arrives, apart from the strings and A/B test manager, which first go into a
 * new ParallelCytaNiaMapper.
 */
package parallel.cytania

import app.abtest.ABTestManager
import app.analytics.order.OrderEventTracker
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.cytania.ParallelCytaNiaInteractor
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.orderdetails.view.OrderDetailsStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import orderflow.ElviRexOrder
import elrerio.FooterContract
import elrerio.ParallelCytaNiaMapper
import root.config.FeatureFlags2
import orderdetails.OrderDetailsReducer

/**
 * The factory holds no state of its own. Each build call constructs a new OrderDetailsReducer and
 * ParallelCytaNiaMapper, so interactors built by separate calls never share those instances.
 */
class ParallelCytaNiaFactory {
    /**
     * The timeout is params.cytaNia.duration, read once at build. The reducer runs on the state
     * dispatcher.
     */
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: ParallelCytaNiaDependency,
        presenter: FooterContract,
        orderDetailsAnalytics: OrderEventTracker,
        featureFlagManager: FeatureFlags2,
        isElviRexOrder : ElviRexOrder,
        dispatchers: StateVMDispatchers,
        strings: OrderDetailsStrings,
        abTestManager: ABTestManager,
    ) = ParallelCytaNiaInteractor(
        dispatchers = dispatchers,
        localeStream = localeStream,
        interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
        reducer = OrderDetailsReducer(
            stateDispatcher = dispatchers.stateDispatcher,
            initCytaNiaTimeout = dependency.params.cytaNia.duration
        ),
        vmMapper = ParallelCytaNiaMapper(strings, abTestManager),
        presenter = presenter,
        listener = dependency.listener,
        params = dependency.params,
        orderDetailsAnalytics = orderDetailsAnalytics,
        isElviRexOrder = isElviRexOrder,
        featureFlagManager = featureFlagManager
    )
}
