/*
 * Supplies the two scoped bindings that the language container component needs. The first is the
 * shared interactor, built by a factory from an exception handler, the shared dependency and a
 * locale manager. The second is the router, wired to the screen view, the view, the rib interactor
 * and the component itself. Because both are @RibScope, each component builds them once and later
 * requests reuse the same instances.
 */
package profile.languagecontainer

import android.view.ViewGroup
import app.errors.CoroutineExceptionHandlerProvider
import app.language.container.LanguageContainerDependency
import app.language.container.LanguageContainerInteractorFactory
import app.languagecard.GarvaBexBuilder
import com.zenrevan.android.driverapp.ribs.base.RibScope
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.language_container.LanguageContainerView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.profile.language_container.LanguageContainerInteractor
import language.LocaleManager
import profile.languagecontainer.LanguageContainerDependencies.LanguageContainerComponent
import ralveRex.RalveRexBuilder

/*ktlint-disable*/
/**
 * Dagger module that needs to be installed in the [LanguageContainerComponent] with all the
 * dependencies in the scope of the lifecycle of [LanguageContainerRouter].*/
@Module
internal abstract class LanguageContainerModule {

    @Module
    companion object {
        @RibScope
        @Provides
        @JvmStatic
        fun provideLanguageContainerInteractorMP(
            coroutineExceptionHandlerProvider: CoroutineExceptionHandlerProvider,
            sharedDependency: LanguageContainerDependency,
            languageRepository: LocaleManager
        ): LanguageContainerInteractor {
            // Only the interactor-level handler is taken from the provider and passed to the
            // factory, not the provider itself.
            return LanguageContainerInteractorFactory().build(
                coroutineExceptionHandlerProvider.interactorCoroutineExceptionHandler,
                sharedDependency, languageRepository
            )
        }

        @RibScope
        @Provides
        @JvmStatic
        fun router(
            component: LanguageContainerComponent,
            screenView: ViewGroup,
            view: LanguageContainerView,
            interactor: LanguageContainerRibInteractor
        ): LanguageContainerRouter {
            // Both child builders get this component as their parent, which compiles because
            // LanguageContainerComponent implements both builders' parent-component interfaces.
            return LanguageContainerRouter(
                screenView = screenView,
                view = view,
                interactor = interactor,
                component = component,
                garvaBexBuilder = GarvaBexBuilder(component),
                ralveRexBuilder = RalveRexBuilder(component)
            )
        }
    }
}
