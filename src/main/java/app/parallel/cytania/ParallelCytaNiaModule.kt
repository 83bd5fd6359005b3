/*
 * Provides the two scoped objects of the ParallelCytaNia component. The first is the shared
 * interactor, built by ParallelCytaNiaFactory from parent-component services plus the bound
 * presenter and shared dependency. The second is the router, which wraps the view, the interactor
 * wrapper, the component and the binding. Because both are scoped, the interactor the wrapper
 * receives and the router the builder returns are the same ones build() links together.
 */
package app.parallel.cytania

import app.analytics.order.OrderEventTracker
import app.state4.DispatcherFactory
import app.binding.ParallelCytaNiaBinding
import app.parallel.cytania.ParallelCytaNiaBuilder.ParallelCytaNiaComponent
import app.parallel.cytania.ParallelCytaNiaBuilder.ParallelCytaNiaParentComponent
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.parallel.cytania.ParallelCytaNiaView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.cytania.ParallelCytaNiaInteractor
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.orderdetails.view.OrderDetailsStrings
import dravifen.ContextCardBuilder
import parallel.cytania.ParallelCytaNiaDependency
import parallel.cytania.ParallelCytaNiaFactory
import elrerio.FooterContract

@Module
object ParallelCytaNiaModule {

    @ParallelCytaNiaScopeV2
    @Provides
    @JvmStatic
    fun provideCytaNiaInteractorMP(
        parentComponent: ParallelCytaNiaParentComponent,
        presenter: FooterContract,
        dependency: ParallelCytaNiaDependency
    ): ParallelCytaNiaInteractor {
        // The analytics tracker and the dispatchers are created fresh here, once per component.
        // The strings cast throws if the repository's screen strings for order_details are not
        // OrderDetailsStrings, and that fails the whole component build.
        return ParallelCytaNiaFactory().build(
            interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
            localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
            dependency = dependency,
            presenter = presenter,
            orderDetailsAnalytics = OrderEventTracker(parentComponent.analytics(), parentComponent.eventRecorder()),
            featureFlagManager = parentComponent.featureFlagManager(),
            isElviRexOrder = parentComponent.isElviRexOrder(),
            dispatchers = DispatcherFactory.createStateVMInteractorDispatcher(),
            strings = parentComponent.stringsRepo().getScreenStrings("order_details") as OrderDetailsStrings,
            abTestManager = parentComponent.abTestManager()
        )
    }

    /**
     * The component itself is passed to ContextCardBuilder, which compiles because
     * ParallelCytaNiaComponent extends ContextCardBuilderComponent.
     */
    @Provides
    @JvmStatic
    @ParallelCytaNiaScopeV2
    fun router(
        component: ParallelCytaNiaComponent,
        view: ParallelCytaNiaView,
        interactor: ParallelCytaNiaInteractorWrapper,
        binding: ParallelCytaNiaBinding
    ): ParallelCytaNiaRouter =
        ParallelCytaNiaRouter(
            view = view,
            interactor = interactor,
            component = component,
            binding = binding,
            contextCardBuilder = ContextCardBuilder(component)
        )
}
