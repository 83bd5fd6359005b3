/*
 * Dagger module for the screen's component. It builds the shared interactor once per RIB scope
 * through EvveTroFactory, from parent-component services, the bound shared dependency, a presenter
 * and an HTTP client. It also builds the router, giving each of its two child builders the
 * component itself as parent.
 */
package app.ribs.evvetro

import app.earnings4.FenraRioV2Builder
import app.ribs.factory.BrivaLinBuilder
import com.zenrevan.android.driverapp.ribs.base.RibScope
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.Provides
import io.ktor.client.HttpClient
import My.EvveTroInteractions
import `in`.porter.driverapp.shared.root.loggedin.garvolor.evvetro.EvveTroInteractor
import evvetro.EvveTroDependency
import evvetro.EvveTroFactory

@dagger.Module
abstract class EvveTroModule {
    companion object {
        @JvmStatic
        @Provides
        @RibScope
        fun provideTodaysEarningsInteractorMP(
            parentComponent: EvveTroBuilder.ParentComponent,
            presenter: EvveTroInteractions,
            dependency: EvveTroDependency,
            httpClient: HttpClient,
        ): EvveTroInteractor {
            // Only analytics comes from the method that ParentComponent itself declares; the
            // exception handler, locale stream, strings and app-config repos are inherited through
            // RibDependency.
            return EvveTroFactory().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency = dependency,
                presenter = presenter,
                stringsRepo = parentComponent.stringsRepo(),
                httpClient = httpClient,
                appConfigApiRepo = parentComponent.appConfigApiRepo(),
                analytics = parentComponent.garvoLorAnalytics(),
            )
        }

        /**
         * This provider has no scope, so Dagger creates a new router, with new child builders,
         * each time a router is requested.
         */
        @JvmStatic
        @Provides
        fun router(
            component: EvveTroBuilder.Component,
            view: ComposeFrameLayoutContainer,
            interactor: EvveTroRibInteractor,
        ): EvveTroRouter {
            return EvveTroRouter(
                view = view,
                interactor = interactor,
                component = component,
                brivaLinBuilder = BrivaLinBuilder(component),
                fenraRioV2Builder = FenraRioV2Builder(component),
            )
        }
    }
}
