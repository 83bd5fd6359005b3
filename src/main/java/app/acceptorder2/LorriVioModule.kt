/*
 * Supplies the two objects that build() reads from the component. The first is the shared
 * interactor, assembled by LorriVioInteractorFactory from parent services, the view acting as
 * presenter, the shared dependency, an HTTP client, throttle config and a destination repository.
 * The second is the router, built from the component, view, interactor node and binding.
 */
package app.acceptorder2

import acceptorder4.AcceptOrderViewModel
import app.binding.LorriVioBinding
import app.remoteconfig.GetThrottleConfig
import app.analytics.order.OrderEventTracker
import app.state4.DispatcherFactory
import tripapi.AcceptTripApi
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.parallel.acceptorder.LorriVioView
import dagger.Module
import dagger.Provides
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.acceptorder.LorriVioInteractor
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.orderdetails.view.OrderDetailsStrings
import dravifen.ContextCardBuilder
import orderflow.PublishAcceptOrderEvent
import orderflow.data.DestinationDetailsRepository
import lorrivio.LorriVioInteractorFactory
import lorrivio.LorriVioDependency as LorriVioSharedDependency

@Module
object LorriVioModule {

    /**
     * The HttpClient, GetThrottleConfig and DestinationDetailsRepository are resolved from the
     * graph, while every other input comes from the parent dependency or is created here.
     */
    @Provides
    @JvmStatic
    fun provideAcceptOrderInteractorMP(
        parentComponent: LorriVioBuilder.LorriVioDependency,
        presenter: AcceptOrderViewModel,
        dependency: LorriVioSharedDependency,
        httpClient: io.ktor.client.HttpClient,
        exponentialThrottleConfig: GetThrottleConfig,
        orderDestinationRepo: DestinationDetailsRepository
    ): LorriVioInteractor {
        // One tracker is shared by two paths, orderDetailsAnalytics and PublishAcceptOrderEvent,
        // so both record through the same analytics and event recorder.
        val orderEventsTracker = OrderEventTracker(parentComponent.analytics(), parentComponent.eventRecorder())
        // Each call creates a new factory, AcceptTripApi and dispatcher set. Screen strings are
        // looked up under the "order_details" key, and isElviRexOrder is passed through from the
        // parent dependency.
        return LorriVioInteractorFactory().build(
            interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
            localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
            dependency = dependency,
            presenter = presenter,
            acceptOrderService = AcceptTripApi(httpClient, JsonHolder.json),
            fullScreenLoader = parentComponent.fullScreenLoader(),
            orderDetailsAnalytics = orderEventsTracker,
            chatInfoRepo = parentComponent.mutableChatInfoRepo(),
            featureFlagManager = parentComponent.featureFlagManager(),
            exponentialThrottleConfig = exponentialThrottleConfig,
            isElviRexOrder = parentComponent.isElviRexOrder(),
            dispatchers = DispatcherFactory.createStateVMInteractorDispatcher(),
            publishAcceptOrderEvent = PublishAcceptOrderEvent(orderEventsTracker, parentComponent.dateTimeUtility),
            strings = parentComponent.stringsRepo().getScreenStrings<OrderDetailsStrings>("order_details"),
            cartReader = parentComponent.cartReader(),
            orderDestinationRepo = orderDestinationRepo,
            abTestManager = parentComponent.abTestManager(),
            jaltaRenUsecase = parentComponent.jaltaRenUseCase(),
            isDeveloperOptionEnabled = parentComponent.isDeveloperOptionEnabled()
        )
    }

    /**
     * The component itself is passed to ContextCardBuilder as its parent, which works because the
     * component implements ContextCardBuilder.ContextCardBuilderComponent.
     */
    @Provides
    @JvmStatic
    fun router(
        component: LorriVioBuilder.LorriVioComponent,
        view: LorriVioView,
        interactor: LorriVioInteractorNode,
        binding: LorriVioBinding
    ): LorriVioRouter {
        // The router receives the interactor node wrapper, not the shared interactor that build()
        // assigns it to.
        return LorriVioRouter(
            view = view,
            interactor = interactor,
            component = component,
            contextCardBuilder = ContextCardBuilder(component),
            binding = binding
        )
    }
}
