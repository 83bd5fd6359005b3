/*
 * Provides the Dagger bindings that create the shared SyvaVelInteractor and the SyvaVelRouter for
 * a SyvaVelComponent. The interactor is built from services read off the parent component, plus
 * the SyvaVelDependency and presenter supplied to the graph. The router combines the inflated
 * view, the interactor wrapper and the component itself.
 */
package app.renbelix

import app.syvavel.SyvaVelActions
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_failure.SyvaVelView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_failure.SyvaVelInteractor
import syvavel.SyvaVelBuilder
import syvavel.SyvaVelDependency

@Module
abstract class SyvaVelModule {
    @Module
    companion object {

        /**
         * Scoped, so within one component this interactor is created once and every binding that
         * asks for it gets the same instance.
         */
        @SyvaVelScope
        @Provides
        @JvmStatic
        fun provideInteractorMP(
            parentComponent: SyvaVelBuilder2.SyvaVelParentComponent,
            dependency: SyvaVelDependency,
            presenter: SyvaVelActions
        ): SyvaVelInteractor {
            // The argument order is fixed by SyvaVelBuilder.build: handler, presenter,
            // dependency, analytics, locale stream, strings.
            return SyvaVelBuilder().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                presenter,
                dependency,
                parentComponent.analytics(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                parentComponent.stringsRepo()
            )
        }

        @Provides
        @SyvaVelScope
        @JvmStatic
        fun router(
            component: SyvaVelBuilder2.SyvaVelComponent,
            view: SyvaVelView,
            interactor: SyvaVelInteractorWrapper
        ): SyvaVelRouter {
            // Dagger can inject a component into its own bindings, which is how the router
            // receives the graph that built it.
            return SyvaVelRouter(
                view,
                interactor,
                component
            )
        }
    }
}
