/*
 * Provides one RenreNixInteractor and one RenreNixRouter per component. The interactor is
 * assembled from parent services, the caller's RenreNixDependency and the bound actions. The
 * router wraps the view, the bridge interactor and the component.
 */
package app.renrenix

import app.prime.bottomsheet2.RenreNixActions
import app.prime.interactor.RenreNixInteractorBuilder
import app.prime.refresh.PrimeStatusLabelResolver
import app.renrenix.RenreNixBuilder.RenreNixComponent
import app.renrenix.RenreNixBuilder.RenreNixParentComponent
import app.sytania.RenreNixDependency
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.prime.renrenix.RenreNixInteractor
import javax.inject.Singleton

@Module
public abstract class RenreNixModule {
  public companion object {
    /**
     * RenreNixActions is passed as actions, while the repo handler and the nudge manager come from
     * the parent component. The interactor therefore draws on both the parent and the shared
     * dependency.
     */
    @Provides
    @Singleton
    @JvmStatic
    public fun provideInteractorMP(parentComponent: RenreNixParentComponent,
        presenter: RenreNixActions, dependency: RenreNixDependency,
        getPrimeStatus: PrimeStatusLabelResolver): RenreNixInteractor = RenreNixInteractorBuilder().build(
      coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
      localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
      actions = presenter,
      dependency = dependency,
      drabeLorRepoHandler = parentComponent.drabeLorRepoHandler(),
      eventRecorder = parentComponent.eventRecorder(),
      getPrimeStatus = getPrimeStatus,
      platformNudgeManager = parentComponent.platformNudgeManager(),
    )

    /**
     * Takes the component itself so the router can hold it.
     */
    @Provides
    @Singleton
    @JvmStatic
    public fun provideRouter(view: ComposeBottomSheetContainer, interactor:
        RenreNixInteractorBridge,
        component: RenreNixComponent): RenreNixRouter = RenreNixRouter(view,
        interactor, component)
  }
}
