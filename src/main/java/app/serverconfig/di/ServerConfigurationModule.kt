/*
 * Supplies the server configuration component's bindings. The inflated view doubles as the
 * interactor's presenter. The shared interactor is assembled from graph services, the shared
 * dependency and user preferences. The router joins view, wrapper and component. Every binding is
 * component-scoped, so one build produces one of each.
 */
package app.serverconfig.di

import app.errors.CoroutineExceptionHandlerProvider
import app.serverconfig.ServerConfigurationDependency
import app.serverconfig.ServerConfigurationBuilder as ServerConfigurationInteractorBuilder
import app.userprefs.UserPrefsWrapper
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.serverconfig.view.ServerConfigurationView
import dagger.Binds
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.profile.serverconfig.ServerConfigurationInteractor
import language.LocaleManager
import serverconfig.ServerConfigurationView2

@Module
abstract class ServerConfigurationModule {
    /**
     * Binds the concrete view as ServerConfigurationView2, so the presenter passed to the
     * interactor below is the same inflated view instance.
     */
    @ServerConfigurationScope
    @Binds
    abstract fun viewFacade(view: ServerConfigurationView): ServerConfigurationView2

    @Module
    companion object {
        @Provides
        @ServerConfigurationScope
        @JvmStatic
        fun provideServerConfigurationInteractorMP(
            coroutineExceptionHandlerProvider: CoroutineExceptionHandlerProvider,
            appLanguageSelectionRepositoryMP: LocaleManager,
            presenter: ServerConfigurationView2,
            dependency: ServerConfigurationDependency,
            rootPrefs: UserPrefsWrapper
        ): ServerConfigurationInteractor {
            // ServerConfigurationInteractorBuilder is an import alias for
            // app.serverconfig.ServerConfigurationBuilder, kept apart from the view builder of the
            // same name in this package. Its arguments are positional: handler, locale stream,
            // dependency, presenter, preferences.
            return ServerConfigurationInteractorBuilder().build(
                coroutineExceptionHandlerProvider.interactorCoroutineExceptionHandler,
                appLanguageSelectionRepositoryMP.provideLocaleStream(),
                dependency, presenter, rootPrefs
            )
        }

        @ServerConfigurationScope
        @Provides
        @JvmStatic
        fun router(
            component: ServerConfigurationBuilder.ServerConfigurationComponent,
            view: ServerConfigurationView,
            interactor: ServerConfigurationInteractorWrapper
        ): ServerConfigurationRouter {
            // The component is injectable into its own bindings, so the router receives the graph
            // that created it.
            return ServerConfigurationRouter(view, interactor, component)
        }
    }
}
