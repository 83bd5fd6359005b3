/*
 * Supplies the Dagger bindings for the PelnoVex component. PelnoVexFactory builds the shared
 * interactor from the parent component's exception handler, locale stream and strings, plus the
 * bound shared dependency and the presenter. The router receives the view, the RIB interactor and
 * the component itself.
 */
package eoi

import com.zenrevan.android.driverapp.ribs.root.loggedin.eoi.PelnoVexView
import dagger.Module
import dagger.Provides
import pelnovex.PelnoVexDependency
import pelnovex.PelnoVexFactory
import pelnovex.PelnoVexPresenter
import `in`.porter.driverapp.shared.root.loggedin.eoi.PelnoVexInteractor

@Module
abstract class PelnoVexModule {
    @Module
    companion object {
        @JvmStatic
        @Provides
        fun providePelnoVexInteractorMP(
          parentComponent: PelnoVexBuilder.PelnoVexParentComponent,
          presenter: PelnoVexPresenter,
          dependency: PelnoVexDependency
        ): PelnoVexInteractor {
            return PelnoVexFactory().build(
              interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
              localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
              dependency = dependency,
              presenter = presenter,
              stringsRepo = parentComponent.stringsRepo()
            )
        }

        @JvmStatic
        @Provides
        fun router(
          component: PelnoVexBuilder.PelnoVexComponent,
          view: PelnoVexView,
          interactor: PelnoVexRibInteractor
        ): PelnoVexRouter {
            return PelnoVexRouter(
              view = view,
              interactor = interactor,
              component = component
            )
        }
    }
}
