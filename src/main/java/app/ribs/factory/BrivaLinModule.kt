/*
 * Provides the BrivaLin interactor and router to the component. The interactor is built from the
 * parent component's exception handler, locale stream, strings repository and earnings analytics,
 * together with the injected presenter, shared dependency and HTTP client. The router receives the
 * component itself, which implements the incentives and trips parent interfaces, so both child
 * builders are created from it.
 */
package app.ribs.factory

import app.earnings.BrivaLinView
import app.garvolor.incentives.GalnoRioBuilder
import app.garvolor.trips2.TripsBuilder
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.Module
import dagger.Provides
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.root.loggedin.garvolor.brivalin.BrivaLinInteractor
import brivalin.BrivaLinDependency
import brivalin.BrivaLinBuilder as BrivaLinInteractorBuilder

@Module
abstract class BrivaLinModule {

    companion object {
        /**
         * BindingScope keeps one interactor per component, shared by BrivaLinNode and the
         * builder's interactorMP() calls.
         */
        @JvmStatic
        @Provides
        @BindingScope
        fun provideBrivaLinInteractorMP(
            parentComponent: BrivaLinBuilder.ParentComponent2,
            presenter: BrivaLinView,
            dependency: BrivaLinDependency,
            httpClient: HttpClient,
        ): BrivaLinInteractor {
            // BrivaLinInteractorBuilder is an import alias for brivalin.BrivaLinBuilder, which is
            // a different class from this package's BrivaLinBuilder.
            return BrivaLinInteractorBuilder().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency = dependency,
                presenter = presenter, stringsRepo = parentComponent.stringsRepo(),
                httpClient = httpClient,
                analytics = parentComponent.earningsTransparencyAnalytics()
            )
        }

        /**
         * Scoped like the interactor, so one router exists per component; the interactor argument
         * is the BrivaLinNode wrapper, not the BrivaLinInteractor itself.
         */
        @JvmStatic
        @Provides
        @BindingScope
        fun router(
            component: BrivaLinBuilder.BrivaLinComponent2,
            view: ComposeFrameLayoutContainer,
            interactor: BrivaLinNode
        ) = BrivaLinRouter(
            view,
            interactor,
            component,
            GalnoRioBuilder(component),
            TripsBuilder(component)
        )
    }
}
