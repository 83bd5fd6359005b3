/*
 * Provides the language card's router and shared interactor to its component. The router receives
 * the host screen's view group, the card view, the Android-side interactor, the component itself
 * and a child builder created from that component. The shared interactor is built once per
 * component by a factory. Its inputs come from the parent component's services, the presenter, the
 * shared dependency, the platform dependency and the locale stream.
 */
package app.languagecard

import android.view.ViewGroup
import applanguage.GarvaBexDependency
import applanguage.GarvaBexInteractorFactory
import applanguage.AppLanguagePlatformDependency
import app.language.card.GarvaBexPresenter
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.app_language_card.GarvaBexView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.profile.app_language_card.GarvaBexInteractor
import lordalia.LordaLiaBuilder

@Module
abstract class GarvaBexModule {

    @Module
    companion object {

        /**
         * The component is passed as the dependency of LordaLiaBuilder, which is
         * allowed because it implements LordaLiaBuilder.Dependencies.
         */
        @JvmStatic
        @Provides
        fun router(
            screenView: ViewGroup,
            component: GarvaBexBuilder.GarvaBexComponent,
            view: GarvaBexView,
            interactor: GarvaBexInteractorImpl
        ): GarvaBexRouter {
            // screenView becomes the router's parentViewGroup, so the language selection child is
            // attached into the screen's view group rather than into the card view.
            return GarvaBexRouter(
                screenView,
                view,
                interactor,
                component,
                LordaLiaBuilder(component)
            )
        }

        /**
         * Scoped to GarvaBexScope, so every injection within one component receives the
         * same shared interactor.
         */
        @JvmStatic
        @Provides
        @GarvaBexScope
        fun provideGarvaBexInteractorMP(
            parentComponent: GarvaBexBuilder.ParentComponent,
            presenter: GarvaBexPresenter,
            dependency: GarvaBexDependency,
            platformDependency: AppLanguagePlatformDependency
        ): GarvaBexInteractor {
            // A new factory and interactor are created on each call, and the scope annotation
            // limits this to once per component. The locale stream is requested from the app
            // language repository at this point, when the interactor is built.
            return GarvaBexInteractorFactory().build(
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
        }
    }
}
