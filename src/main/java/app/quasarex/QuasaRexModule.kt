/*
 * Supplies two bindings beyond the component's instances. The first is the shared
 * QuasaRexInteractor, built by the quasarex package's builder from the parent's exception handler,
 * locale stream and strings repository plus the presenter and shared dependency. The second is the
 * router, which joins the component, view and rib interactor.
 */
package app.quasarex

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.contactselection.quasaRex.QuasaRexView
import dagger.Provides
import `in`.porter.driverapp.shared.root.contactsReferral.quasaRex.QuasaRexInteractor
import referral.result.QuasaRexView2
import quasarex.QuasaRexDependency

@dagger.Module
abstract class QuasaRexModule {
  @dagger.Module
  companion object {
    @JvmStatic
    @Provides
    fun provideQuasaRexInteractorMP(
      parentComponent: QuasaRexBuilder.ParentComponent,
      presenter: QuasaRexView2,
      dependency: QuasaRexDependency
    ): QuasaRexInteractor {
      return quasarex.QuasaRexBuilder().build(
        interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
        localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
        dependency = dependency,
        presenter = presenter,
        stringsRepo = parentComponent.stringsRepo()
      )
    }

    /**
     * The component parameter is the component itself, which Dagger can inject into its own graph.
     */
    @JvmStatic
    @Provides
    fun router(
      component: QuasaRexBuilder.QuasaRexComponent,
      view: QuasaRexView,
      interactor: QuasaRexRibInteractor
    ): QuasaRexRouter {
      return QuasaRexRouter(
        interactor = interactor,
        component = component,
        view = view
      )
    }
  }
}
