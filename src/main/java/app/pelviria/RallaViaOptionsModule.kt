/*
 * Provides the objects that the builder's component hands back: the shared interactor and the
 * router. The interactor is built from services supplied by the parent plus the shared dependency
 * and presenter. The router ties the inflated view, the interactor node and the component
 * together.
 */
package app.pelviria

import rallavia.RallaViaOptionsDependency
import rallavia.RallaViaOptionsFactory
import com.zenrevan.android.driverapp.ribs.root.brandingfeepaymentoptions.RallaViaOptionsView
import `in`.porter.driverapp.shared.root.brandingfeepaymentoptions.RallaViaOptionsInteractor
import paymentoptions.RallaViaOptionsView2

abstract class RallaViaOptionsModule {
  companion object {
    @JvmStatic
    fun provideRallaViaOptionsInteractorMP(
      parentComponent: RallaViaOptionsBuilder.ParentComponent,
      presenter: RallaViaOptionsView2,
      dependency: RallaViaOptionsDependency
    ): RallaViaOptionsInteractor {
      // Each service is read from the parent when the interactor is built; the locale is passed as
      // a stream from the language repository rather than as a single value.
      return RallaViaOptionsFactory().build(
        parentComponent.interactorCoroutineExceptionHandler(),
        parentComponent.appLanguageRepository().provideLocaleStream(),
        dependency,
        presenter,
        parentComponent.analytics(),
        parentComponent.stringsRepo()
      )
    }

    @JvmStatic
    fun router(
      component: RallaViaOptionsBuilder.RallaViaOptionsComponent,
      view: RallaViaOptionsView,
      interactor: RallaViaOptionsInteractorNode
    ): RallaViaOptionsRouter {
      return RallaViaOptionsRouter(
        view = view,
        interactor = interactor,
        component = component
      )
    }
  }
}
