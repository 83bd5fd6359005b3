/*
 * Tells Dagger how to build the waiting-time card's interactor and router, each created once per
 * SynoLioComponent because of InteractorScope.
 */
package app.synolio

import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.orderflow.synolio.SynoLioInteractor
import waitingtime.card.SynoLioContract
import synolio.SynoLioDependency

@Module
abstract class SynoLioModule {

  @Module
  companion object SynoLioProvider {
    @Provides
    @SynoLioBuilder.InteractorScope
    @JvmStatic
    fun provideSynoLioInteractorMP(
      parentComponent: SynoLioBuilder.SynoLioParentComponent,
      presenter: SynoLioContract,
      dependency: SynoLioDependency
    ): SynoLioInteractor {
      // The shared builder gets the coroutine exception handler and the locale stream from the
      // parent component. The SynoLioContract presenter and the dependency come from the graph,
      // and the dependency is the one bound in the component builder.
      return synolio.SynoLioBuilder().build(
        interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
        localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
        dependency = dependency,
        presenter = presenter
      )
    }

    @JvmStatic
    @Provides
    @SynoLioBuilder.InteractorScope
    fun router(
      component: SynoLioBuilder.SynoLioComponent,
      view: ComposeCardViewContainer,
      interactor: SynoLioRibInteractor
    ): SynoLioRouter {
      // The component itself is injected here and passed on to the router.
      return SynoLioRouter(view, interactor, component)
    }
  }
}
