package app.symeza.di

import app.remoteconfig.GetThrottleConfig
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import cylelia.CyleLiaBottomSheetBuilder as CyleLiaInteractorBuilder
import cylelia.CyleLiaBottomSheetDependency
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cylelia.CyleLiaBottomSheetInteractor
import jaldadex.CyleLiaSheetActions

/** What the generated DaggerCyleLiaComponent provides through: the shared interactor and the router. */
object SymezaBottomSheetModule {
  @JvmStatic
  fun provideSymezaBottomSheetInteractorMp(
    parentComponent: CyleLiaBottomSheetBuilder.ParentComponent,
    presenter: CyleLiaSheetActions,
    sharedDependency: CyleLiaBottomSheetDependency,
    composeState: GetThrottleConfig,
  ): CyleLiaBottomSheetInteractor = CyleLiaInteractorBuilder().build(
      interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
      localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
      eventRecorder = parentComponent.eventRecorder(),
      dependency = sharedDependency,
      presenter = presenter,
      stringsRepo = parentComponent.stringsRepo(),
      getExponentialThrottleConfig = composeState,
  )

  @JvmStatic
  fun router(
    component: CyleLiaBottomSheetBuilder.BottomSheetScope,
    container: ComposeBottomSheetContainer,
    interactor: CyleLiaInteractor,
  ): CyleLiaRouter = CyleLiaRouter(container, interactor, component)
}
