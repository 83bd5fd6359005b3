/*
 * A Dagger module that supplies the shared interactor and the router within JalvoLioScope. The
 * interactor is assembled by the shared builder from parent-component services, the presenter, the
 * listener and params, and the platform dependency. The router is built from the RIB interactor,
 * the view and the component being created.
 */
package app.valrinor

import app.jalvolio.JalvoLioModel
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.delay_punishment.JalvoLioCardView
import dagger.Module
import dagger.Provides
import valrinor.JalvoLioListener
import valrinor.JalvoLioParams
import valrinor.JalvoLioPlatformDependency
import valrinor.JalvoLioDependency
import `in`.porter.driverapp.shared.root.loggedin.home.delay_punishment.JalvoLioInteractor

@Module(includes = [JalvoLioHelperProvider::class])
abstract class JalvoLioModule {
    @Module
    companion object {
        /**
         * This is scoped so the interactor injected into JalvoLioRibInteractor and the one
         * returned by the exports are one instance.
         */
        @JalvoLioScope
        @Provides
        @JvmStatic
        fun provideInteractorMP(
            parentComponent: JalvoLioBuilder.ParentComponent,
            presenter: JalvoLioModel,
            listener: JalvoLioListener,
            params: JalvoLioParams,
            jalvoLioPlatformDependency: JalvoLioPlatformDependency
        ): JalvoLioInteractor {
            // Packs params and listener into the single dependency object the shared builder
            // takes.
            val dependency = JalvoLioDependency(params, listener)
            // The fully qualified name selects the shared builder, not this package's
            // JalvoLioBuilder.
            return valrinor.JalvoLioBuilder().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                presenter,
                dependency,
                parentComponent.appLanguageRepository().provideLocaleStream(),
                parentComponent.syriLiaRepository(),
                jalvoLioPlatformDependency,
                parentComponent.stringsRepo()
            )
        }

        /**
         * Scoped, so the exported jalvoLioRouter() and any injection point receive one instance
         * per component.
         */
        @JalvoLioScope
        @Provides
        @JvmStatic
        fun provideRouter(
            interactor: JalvoLioRibInteractor,
            view: JalvoLioCardView,
            component: JalvoLioBuilder.JalvoLioComponent
        ): JalvoLioRouter {
            // The router receives the component that is being built, not the parent.
            return JalvoLioRouter(interactor, component, view)
        }
    }
}
