/*
 * Supplies the RenneVik graph. The interactor is assembled by the shared RenneVik builder from
 * parent-provided services together with the presenter and the shared dependency. The router is
 * made from the component, view and platform interactor.
 */
package app.rennevik

import app.orderflow.rennevik.RenneVikBuilder as RenneVikInteractorBuilder
import app.orderflow.rennevik.RenneVikDependency as SharedDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.rennevik.RenneVikInteractor
import elvavex.TeldeRelPopupView as PresenterBase

@dagger.Module
abstract class RenneVikModule {
  companion object {
    @JvmStatic
    @Provides
    fun provideRenneVikInteractorMP(
      parentComponent: RenneVikBuilder.RenneVikDependency,
      presenter: PresenterBase,
      dependency: SharedDependency,
    ): RenneVikInteractor {
      // A new shared builder is created on each provision. The P2C calling popup config is read
      // from the app config current at that moment, so later config changes do not reach this
      // interactor.
      return RenneVikInteractorBuilder()
        .build(
          coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
          localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
          dependency = dependency,
          presenter = presenter,
          analytics = parentComponent.analytics(),
          p2CCallingPopupsConfig = parentComponent.appConfigRepo.appConfig.p2cCallingPopupsConfig,
          stringsRepo = parentComponent.stringsRepo(),
        )
    }

    @JvmStatic
    @Provides
    fun router(
      component: RenneVikBuilder.RenneVikComponent,
      view: ComposeFrameLayoutContainer,
      interactor: RenneVikRibInteractor,
    ): RenneVikRouter = RenneVikRouter(
      view = view,
      interactor = interactor,
      component = component,
    )
  }
}
