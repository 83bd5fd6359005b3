/*
 * Provides the Bgv component's bindings. BgvInteractorBuilder builds the shared interactor from
 * the parent's exception handler and locale stream plus the injected screen state and dependency.
 * The router is assembled from the component, the view and the Rib interactor.
 */
package app.bgv2

import app.bgv.BgvDependency
import app.bgv.BgvInteractorBuilder
import bgv.status.BgvStatusScreenState
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.bgv.BgvInteractor

@Module
abstract class BgvModule {

    companion object {
        @JvmStatic
        @Provides
        fun provideBgvInteractorMP(
            parentComponent: BgvBuilder.BgvParentComponent,
            presenter: BgvStatusScreenState,
            dependency: BgvDependency
        ): BgvInteractor {
            // Reads the exception handler and the locale stream from the parent each time this
            // provider runs, rather than holding them itself.
            return BgvInteractorBuilder().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency = dependency,
                presenter = presenter
            )
        }

        @JvmStatic
        @Provides
        fun router(component: BgvBuilder.BgvComponent, view: ComposeBottomSheetContainer, interactor: BgvRibInteractor): BgvRouter {
            return BgvRouter(view, interactor, component)
        }
    }
}
