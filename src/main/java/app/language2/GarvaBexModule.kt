/*
 * Dagger providers for the language card. One creates the shared interactor by calling
 * GarvaBexHomeScreenBuilder with services taken from the parent component. The other creates the
 * router along with a child builder for language selection. Both are scoped, so each component
 * holds one interactor and one router.
 */
package app.language2

import android.view.ViewGroup
import app.applanguage.GarvaBexView2
import garvabex.GarvaBexHomeScreenBuilder
import garvabex.GarvaBexHomeScreenDependency
import garvabex.GarvaBexPlatformDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.app_language_card.GarvaBexHomeScreenView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.home.app_language_card.GarvaBexHomeScreenInteractor
import lordalia.LordaLiaBuilder

@Module
abstract class GarvaBexModule {
    companion object {
        /**
         * Apart from the presenter, dependency and platform dependency, every argument is read
         * from the parent component, and the scope limits this to once per component.
         */
        @JvmStatic
        @Provides
        @GarvaBex2Scope
        fun provideGarvaBexHomeScreenInteractorMP(
            parentComponent: GarvaBexBuilder.ParentComponent,
            presenter: GarvaBexView2,
            dependency: GarvaBexHomeScreenDependency,
            platformDependency: GarvaBexPlatformDependency
        ): GarvaBexHomeScreenInteractor =
            GarvaBexHomeScreenBuilder().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                dependency = dependency,
                presenter = presenter,
                countryRepo = parentComponent.countryRepo(),
                platformDependency = platformDependency,
                uiUtility = parentComponent.uiUtility(),
                analytics = parentComponent.analytics(),
                firebaseAnalyticsManager = parentComponent.firebaseAnalyticsManager(),
                stringsRepo = parentComponent.stringsRepo(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream()
            )

        /**
         * Takes the component itself as a parameter, which Dagger allows for a component type, and
         * the router keeps it as its own component.
         */
        @JvmStatic
        @GarvaBex2Scope
        @Provides
        fun router(
            screenView: ViewGroup,
            component: GarvaBexBuilder.BuilderComponent,
            view: GarvaBexHomeScreenView,
            interactor: GarvaBexInteractor2

        ): GarvaBexRouter {
            // The child builder takes this component as its dependencies, which is why
            // BuilderComponent extends LordaLiaBuilder.Dependencies.
            val lordaLiaBuilder = LordaLiaBuilder(component)
            // screenView becomes the router's parent group, the container into which it attaches
            // the language selection child and from which it detaches it.
            return GarvaBexRouter(
                parentViewGroup = screenView,
                view = view,
                interactor = interactor,
                component = component,
                lordaLiaBuilder = lordaLiaBuilder
            )
        }
    }
}
