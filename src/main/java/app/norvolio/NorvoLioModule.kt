/*
 * Supplies the Dagger bindings that NorvoLioComponent needs. The shared NorvoLioInteractor is
 * built by the factory imported under the NorvoLioInteractorFactory alias, from parent-component
 * services, the shared dependency and the NorvoLioView2 presenter. The router joins the view,
 * interactor node and component.
 */
package app.norvolio

import app.meltabex.NorvoLioDependency
import app.meltabex.NorvoLioBuilder as NorvoLioInteractorFactory
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.norvolio.NorvoLioView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.norvolio.NorvoLioInteractor
import norvolio.view.NorvoLioView2

@Module
@Suppress("RedundantVisibilityModifier")
abstract class NorvoLioModule {

  companion object {

    /**
     * Provides the implementation of [NorvoLioInteractor].
     */
    @JvmStatic
    @Provides
    fun provideNorvoLioInteractorMP(
      parentComponent: NorvoLioBuilder.ParentComponent,
      presenter: NorvoLioView2,
      dependency: NorvoLioDependency,
    ): NorvoLioInteractor {
      // Arguments are positional, so their order must match the factory's build signature. The
      // locale stream comes from the parent's language repository.
      return NorvoLioInteractorFactory().build(
        parentComponent.interactorCoroutineExceptionHandler(),
        parentComponent.appLanguageRepository().provideLocaleStream(),
        dependency,
        presenter,
        parentComponent.stringsRepo()
      )
    }

    @JvmStatic
    @Provides
    fun router(
      component: NorvoLioBuilder.NorvoLioComponent,
      view: NorvoLioView,
      interactor: NorvoLioInteractorNode,
    ): NorvoLioRouter {
      return NorvoLioRouter(view, interactor, component)
    }
  }
}
