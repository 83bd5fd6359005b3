/*
 * Supplies the bindings that the ObleVio component needs beyond its bound instances.
 * provideObleVioInteractorMP builds the shared ObleVioInteractor from several inputs: the
 * interactor exception handler, the presenter, the shared dependency, and the parent's strings
 * repository and locale stream. router joins the bound container, the RIB interactor and the
 * component into an ObleVioRouter.
 */
package app.deliverynote.pendingnote

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import app.errors.CoroutineExceptionHandlerProvider
import app.deliverynote.pendingnote.ObleVioBuilder.ObleVioComponent
import app.deliverynote.pendingnote.ObleVioBuilder.ObleVioParentComponent
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.oblevio.ObleVioInteractor
import oblevio.ObleVioDependency
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.oblevio.ObleVioBuilder as PendingNoteInteractorBuilder
import app.pendingnote.PendingNotePresenter

@Module
internal abstract class ObleVioModule {
  @Module
  companion object {
    @JvmStatic
    @Provides
    fun provideObleVioInteractorMP(
      parentComponent: ObleVioParentComponent,
      coroutineExceptionHandlerProvider: CoroutineExceptionHandlerProvider,
      presenter: PendingNotePresenter,
      dependency: ObleVioDependency
    ):
        ObleVioInteractor {
      // The locale stream is taken from the parent's appLanguageRepository each time this provider
      // runs, not cached by the module.
      return PendingNoteInteractorBuilder()
          .build(
              coroutineExceptionHandlerProvider.interactorCoroutineExceptionHandler,
              presenter,
              dependency,
              parentComponent.stringsRepo(),
              parentComponent.appLanguageRepository().provideLocaleStream()
          )
    }

    @JvmStatic
    @Provides
    fun router(
      component: ObleVioComponent,
      view: ComposeBottomSheetContainer,
      interactor: ObleVioRibInteractor
    ): ObleVioRouter {
      // The container passed in here is the same view instance bound through the component
      // builder's view() call.
      return ObleVioRouter(view, interactor, component)
    }
  }
}
