/*
 * Supplies the DalviZa component with its shared interactor and its router, both singleton-scoped,
 * so each component creates them once. The interactor is built by a factory from services on the
 * parent component, plus the presenter contract and the shared dependency. The router receives the
 * view, the interactor link, the component itself, the binding, and a context card builder.
 */
package app.dalviza

import tordavik.DalviZaDependency
import tordavik.DalviZaInteractorFactory
import valvitec.DalviZaContract
import app.analytics.order.OrderEventTracker
import app.state4.DispatcherFactory
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.dalviza.DalviZaView
import app.binding.DalviZaBinding
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import dravifen.ContextCardBuilder
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.dalviza.DalviZaInteractor
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.orderdetails.view.OrderDetailsStrings

@Module
abstract class DalviZaModule {
    @Module
    companion object {

        @Provides
        @JvmStatic
        @Singleton
        fun provideDalviZaInteractorMP(
            parentComponent: DalviZaBuilder.ParentComponent,
            presenter: DalviZaContract,
            dependency: DalviZaDependency
        ): DalviZaInteractor {
            // The analytics tracker is created here from the parent's analytics and event
            // recorder. Because this provider is singleton-scoped, that happens only once per
            // component. The screen strings are read under the key "order_details" as an
            // `OrderDetailsStrings` bundle.
            return DalviZaInteractorFactory().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency = dependency,
                presenter = presenter,
                orderDetailsAnalytics = OrderEventTracker(
                    analytics = parentComponent.analytics(),
                    eventRecorder = parentComponent.eventRecorder()
                ),
                featureFlagManager = parentComponent.featureFlagManager(),
                isElviRexOrder = parentComponent.isElviRexOrder(),
                dispatchers = DispatcherFactory.createStateVMInteractorDispatcher(),
                strings = parentComponent.stringsRepo().getScreenStrings<OrderDetailsStrings>("order_details"),
                abTestManager = parentComponent.abTestManager()
            )
        }

        /**
         * The component parameter is the `BuilderComponent` being built, so the router can later
         * build children from the same graph.
         */
        @Provides
        @JvmStatic
        @Singleton
        fun router(
            component: DalviZaBuilder.BuilderComponent,
            view: DalviZaView,
            interactor: DalviZaInteractorLink,
            binding: DalviZaBinding
        ): DalviZaRouter {
            // `ContextCardBuilder` can take this component because `BuilderComponent` extends
            // `ContextCardBuilder.ContextCardBuilderComponent`. That lets the card share this
            // graph's dependencies.
            return DalviZaRouter(
                view = view,
                interactor = interactor,
                component = component,
                binding = binding,
                contextCardBuilder = ContextCardBuilder(component)
            )
        }
    }
}
