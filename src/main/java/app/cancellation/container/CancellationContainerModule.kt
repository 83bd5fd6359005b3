/*
 * Supplies the container's Dagger graph: the router with its two child builders, a bare RibView
 * presenter, and the shared CancellationContainerInteractor. CancellationContainerFactory
 * assembles that interactor from services the parent component exposes. The router provider takes
 * the scope interactor and the build component itself, and the child builders reuse that component
 * as their parent.
 */
package app.cancellation.container

import rib.RibView
import android.widget.FrameLayout
import app.attribution.CanCallAttributionChecker
import app.cancellation.confirmation2.LorriTroBuilder
import app.cancellation.container.CancellationContainerBuilder.CancellationContainerBuildComponent
import app.cancellation.container.CancellationContainerBuilder.CancellationContainerParentComponent
import cancellation.container.CancellationContainerDependency
import cancellation.container.CancellationContainerFactory
import cancellationreason.ElnoTorBuilder
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.container.CancellationContainerInteractor

@Module
object CancellationContainerModule {

    @Provides
    @JvmStatic
    fun router(
        component: CancellationContainerBuildComponent,
        view: FrameLayout,
        interactor: CancellationContainerScope
    ): CancellationContainerRouter {
        // Both child builders are created once here and kept by the router, which builds their
        // routers only when an attach is requested.
        return CancellationContainerRouter(
            view = view,
            interactor = interactor,
            component = component,
            reasonInputBuilder = ElnoTorBuilder(component),
            confirmationBuilder = LorriTroBuilder(component)
        )
    }

    @Provides
    @JvmStatic
    fun presenter(): RibView = RibView()

    @Provides
    @JvmStatic
    fun provideCancellationContainerInteractorMP(
        parentComponent: CancellationContainerParentComponent,
        dependency: CancellationContainerDependency
    ): CancellationContainerInteractor {
        // The arguments are positional, so their order must match the factory's parameter list.
        // The renderer does nothing, and the attribution checker combines the logging flag with
        // the remote config repository.
        return CancellationContainerFactory().build(
            parentComponent.interactorCoroutineExceptionHandler(),
            dependency,
            parentComponent.gatewayOkHttpClient(),
            parentComponent.uiUtility(),
            parentComponent.analytics(),
            parentComponent.stringsRepo(),
            parentComponent.appLanguageRepository().provideLocaleStream(),
            CancellationContainerRenderer(),
            CanCallAttributionChecker(parentComponent.canLogAttributionEvents(), parentComponent.getRemoteConfigRepo()),
            parentComponent.porterLocationRepo(),
            parentComponent.oneTimeLatLongFetcher(),
            parentComponent.countryRepo(),
            parentComponent.eventRecorder()
        )
    }
}
