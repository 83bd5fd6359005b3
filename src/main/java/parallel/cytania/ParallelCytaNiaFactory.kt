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
import timer.NonPremiumBufferTimer

/**
 * Holds no state; each build call wires a separate interactor from one dependency's listener and
 * params.
 */
class ParallelCytaNiaFactory {
    /**
     * The timer length is params.cytaNia.duration, read once at build and treated as
     * seconds. The timer uses the state dispatcher as its scope provider.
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
        timer = NonPremiumBufferTimer(
            scopeProvider = dispatchers.stateDispatcher,
            durationInSec = dependency.params.cytaNia.duration
        ),
        mapper = ParallelCytaNiaMapper(strings, abTestManager),
        presenter = presenter,
        listener = dependency.listener,
        params = dependency.params,
        orderDetailsAnalytics = orderDetailsAnalytics,
        isElviRexOrder = isElviRexOrder,
        featureFlagManager = featureFlagManager
    )
}
