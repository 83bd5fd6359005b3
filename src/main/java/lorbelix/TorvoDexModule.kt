/*
 * Supplies the Dagger bindings for TorvoDexComponent: the shared interactor built from
 * parent-component services, and the router tied to the view, interactor node and component.
 */
package lorbelix

import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_connection_failure.TorvoDexView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.payment_platform.payment_connection_failure.TorvoDexInteractor
import payment.connectionfailure.Dependency
import payment.connectionfailure.InteractorFactory
import torvodex.TorvoDexEvents
import lorbelix.TorvoDexBuilder.ParentComponent
import lorbelix.TorvoDexBuilder.TorvoDexComponent

@Module
abstract class TorvoDexModule {

  @dagger.Module
  companion object {
    @Provides
    @JvmStatic
    fun provideInteractorMP(
      parentComponent: ParentComponent,
      presenter: TorvoDexEvents,
      dependency: Dependency
    ): TorvoDexInteractor {
      // Takes the exception handler, locale stream, analytics and strings repository from the
      // parent component and combines them with the presenter events and the Dependency bound in
      // the builder.
      return InteractorFactory().build(
        parentComponent.interactorCoroutineExceptionHandler(),
        parentComponent.appLanguageRepository().provideLocaleStream(),
        presenter,
        dependency,
        parentComponent.analytics(),
        parentComponent.stringsRepo()
      )
    }

    @Provides
    @JvmStatic
    fun router(
      component: TorvoDexComponent,
      view: TorvoDexView,
      interactor: TorvoDexInteractorNode
    ): TorvoDexRouter {
      return TorvoDexRouter(
        view,
        interactor,
        component
      )
    }
  }
}
