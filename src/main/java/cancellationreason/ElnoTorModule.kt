/*
 * Supplies the two providers of the cancellation-reason graph. One builds the shared interactor
 * through app.elnotor.ElnoTorBuilder from parent-component services, the bound shared dependency
 * and the presenter. The other builds the router from the component, the view and the wrapper
 * interactor.
 */
package cancellationreason

import app.elnotor.ElnoTorDependency
import cancellationreason3.ElnoTorView as ElnoTorPresenter
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.reasoninput.ElnoTorInteractor

@Module
public abstract class ElnoTorModule {

  @Module
  internal companion object {
    /**
     * Every argument except the presenter and the dependency is pulled from the parent component
     * when this runs.
     */
    @Provides
    @JvmStatic
    fun provideElnoTorInteractorMP(
      parentComponent: ElnoTorBuilder.ElnoTorParentComponent,
      presenter: ElnoTorPresenter,
      dependency: ElnoTorDependency,
    ): ElnoTorInteractor = app.elnotor.ElnoTorBuilder().build(
      interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
      localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
      dependency = dependency,
      presenter = presenter,
      uiUtility = parentComponent.uiUtility(),
      stringsRepo = parentComponent.stringsRepo(),
    )

    @Provides
    @JvmStatic
    fun router(
      component: ElnoTorBuilder.ElnoTorComponent,
      view: ComposeBottomSheetContainer,
      interactor: CancellationReasonInteractor,
    ): ElnoTorRouter = ElnoTorRouter(view, interactor, component)
  }
}
