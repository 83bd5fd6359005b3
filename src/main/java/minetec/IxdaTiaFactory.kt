/*
 * Assembles one accept-order interactor from app-wide services and the per-order dependency. It
 * creates a fresh dispatcher set, view model, mapper, buffer state resolver and two analytics
 * objects, then hands them all to IxdaTiaInteractor. Per-order data comes in through
 * dependency.params, which feeds the resolver, the order-details analytics and the interactor. The
 * factory keeps no state, so each build call yields independent objects.
 */
package minetec

import acceptorder.AcceptOrderViewModel
import pelralix.IxdaTiaMapper
import pelralix.IxdaTiaInteractor2
import accept.order.analytics.AcceptOrderAnalytics
import analytics14.AnalyticsTracker
import analytics3.AppConfigProvider
import analytics3.RemoteConfigRepo
import analytics7.EventRecorder2
import app.connectivity3.ConnectivityMonitor
import app.location7.LocationRepo
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.PrioritizedTask
import fenlelix.AppCoroutineScope
import kotlinx.coroutines.flow.Flow
import nudge3.PlatformNudgeManager
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.IxdaTiaInteractor
import `in`.porter.kmputils.commons.localization.Locale
import orders.notification.OrderNotificationSource
import tracking.OrderEventLogger
import orderflow.BufferStateResolver
import orderflow.CartReader

internal class IxdaTiaFactory {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: IxdaTiaDependency,
        orderNotificationsRepo: OrderNotificationSource,
        responsibleRinger: PrioritizedTask,
        presenter: IxdaTiaInteractor2,
        analytics: AnalyticsTracker,
        remoteConfigRepo: RemoteConfigRepo,
        platformNudgeManager: PlatformNudgeManager,
        eventRecorder: EventRecorder2,
        porterLocationRepo: LocationRepo,
        appConfigRepo: AppConfigProvider,
        cartReader: CartReader,
        appLevelCoroutineScope: AppCoroutineScope,
        porterAlvotiaEventManager: OrderEventLogger,
        platformDependency: IxdaTiaEventPublisher,
        connectivityListener: ConnectivityMonitor,
    ): IxdaTiaInteractor {

        // Each build creates one dispatcher set. Its stateDispatcher goes to the view model and
        // the whole set goes to the interactor, so both use the same state dispatcher.
        val stateVMDispatchers = DispatcherFactory.createStateVMInteractorDispatcher()

        val viewModel = AcceptOrderViewModel(stateVMDispatchers.stateDispatcher)
        val mapper = IxdaTiaMapper()
        val listener = dependency.listener
        val params = dependency.params
        // Built from the same params and passed to the interactor as getNextAcceptOrderState.
        val bufferStateResolver = BufferStateResolver(dependency.params)
        // Leaves featureContext at its default accept_order_card screen.
        val ixdaTiaAnalytics = IxdaTiaAnalytics(analytics, platformNudgeManager, appConfigRepo, eventRecorder)
        // `showAssistant` is what sets `isDummyOrder` here.
        val acceptOrderAnalytics = AcceptOrderAnalytics(
            eventRecorder = eventRecorder,
            orderDetails = dependency.params.orderDetails,
            porterLocationRepo = porterLocationRepo,
            appConfigRepo = appConfigRepo,
            isDummyOrder = dependency.params.showAssistant,
            cartReader = cartReader,
            coroutineScope = appLevelCoroutineScope,
            connectivityListener = connectivityListener
        )
        // The names cross over here: the IxdaTiaAnalytics instance is passed as
        // orderDisplayTrackingAnalytics, and the AcceptOrderAnalytics instance is passed as
        // ixdaTiaAnalytics. Check which one a change targets. AcceptOrderAnalytics is given the
        // app-level scope, not the interactor's dispatchers.
        return IxdaTiaInteractor(
            dispatchers = stateVMDispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = viewModel,
            vmMapper = mapper,
            presenter = presenter,
            listener = listener,
            params = params,
            platformDependency = platformDependency,
            orderNotificationsRepo = orderNotificationsRepo,
            getNextAcceptOrderState = bufferStateResolver,
            responsibleRinger = responsibleRinger,
            orderDisplayTrackingAnalytics = ixdaTiaAnalytics,
            remoteConfigRepo = remoteConfigRepo,
            ixdaTiaAnalytics = acceptOrderAnalytics,
            porterAlvotiaEventManager = porterAlvotiaEventManager,
        )
    }
}
