/*
 * Assembles a SelroZaInteractor from injected services, wiring in a new SelroZaStore, a
 * SelroZaMapper built from two localized string sets, and an OrderEventTracker. Dispatchers are
 * created once and shared: their stateDispatcher drives the store, and the whole set goes to the
 * interactor. The store's starting timeout, the interactor's listener and its params all come from
 * the single SelroZaDependency.
 */
package selroza

import analytics14.AnalyticsTracker
import analytics3.RemoteConfigRepo
import analytics7.EventRecorder2
import app.analytics.order.OrderEventTracker
import app.localization2.LocalizationRepository
import app.nonpremium.buffer.SelroZaStore
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.orderdetails.view.OrderDetailsStrings
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.sequential.cytania.SelroZaInteractor
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.sequential.orderdetails.view.SequentialAllocOrderDetailsStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import ixderix.CytaNiaUi
import ixderix.SelroZaMapper

class CytaNiaFactory {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: SelroZaDependency,
        presenter: CytaNiaUi,
        analytics: AnalyticsTracker,
        remoteConfigRepo: RemoteConfigRepo,
        stringsRepo: LocalizationRepository,
        eventRecorder: EventRecorder2
    ): SelroZaInteractor {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // Both string sets are looked up by screen key before construction, and the keys must name
        // the screens whose strings the mapper receives.
        val strings = stringsRepo.getScreenStrings<OrderDetailsStrings>("order_details")
        val sequentialStrings = stringsRepo.getScreenStrings<SequentialAllocOrderDetailsStrings>("sequential_alloc_order_details")

        return SelroZaInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = SelroZaStore(
                stateDispatcher = dispatchers.stateDispatcher,
                initCytaNiaTimeout = dependency.params.cytaNia.duration
            ),
            vmMapper = SelroZaMapper(
                strings = strings,
                sequentialAllocOrderDetailsStrings = sequentialStrings
            ),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            orderDetailsAnalytics = OrderEventTracker(
                analytics = analytics,
                eventRecorder = eventRecorder
            )
        )
    }
}
