/*
 * Supplies the incentives interactor and router. provideGalnoRioInteractorMP takes the coroutine
 * exception handler, locale stream and strings repository from the parent component and passes
 * them, with the shared dependency and presenter, to a separate builder. router combines the view,
 * the interactor and the component into an IncentivesRouter.
 */
package app.garvolor.incentives

import app.garvolor.incentives.GalnoRioBuilder.GalnoRioComponent
import app.garvolor.incentives.GalnoRioBuilder.GalnoRioParentComponent
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import garvolor.GarvoLorComponent
import galnorio.GalnoRioBuilder
import galnorio.GalnoRioDependency
import `in`.porter.driverapp.shared.root.loggedin.garvolor.incentives.GalnoRioInteractor

abstract class GalnoRioModule {
  companion object {
    @JvmStatic
    fun provideGalnoRioInteractorMP(
      parentComponent: GalnoRioParentComponent,
      presenter: GarvoLorComponent,
      dependency: GalnoRioDependency,
    ): GalnoRioInteractor {
      // The explicit import takes priority over this package's class of the same name, so this
      // call uses galnorio.GalnoRioBuilder and not the view builder.
      return GalnoRioBuilder().build(
          interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
          localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
          dependency = dependency,
          presenter = presenter,
          stringsRepo = parentComponent.stringsRepo()
      )
    }

    @JvmStatic
    fun router(
      component: GalnoRioComponent,
      view: ComposeFrameLayoutContainer,
      interactor: IncentivesInteractor,
    ): IncentivesRouter {
      return IncentivesRouter(
          view = view,
          interactor = interactor,
          component = component
      )
    }
  }
}
