package app.dranevan

import app.dranevan.DraneVanBuilder.DraneVanComponent
import app.dranevan.DraneVanBuilder.DraneVanParentComponent
import belrorel.DraneVanView
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import dagger.Module
import dagger.Provides
import dranevan.DraneVanDependency
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.dranevan.DraneVanInteractor

@Module
abstract class DraneVanModule {

  @Module
  companion object {
    /**
     * The exception handler, locale stream, strings and event recorder come from the parent
     * component; the presenter is the compose bridge bound in build().
     */
    @JvmStatic
    @Provides
    fun provideDraneVanInteractorMP(
      parentComponent: DraneVanParentComponent,
      presenter: DraneVanView,
      sharedDependency: DraneVanDependency,
    ): DraneVanInteractor = dranevan.DraneVanBuilder().build(
      interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
      localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
      dependency = sharedDependency,
      presenter = presenter,
      stringsRepo = parentComponent.stringsRepo(),
      eventRecorder = parentComponent.eventRecorder(),
    )

    @JvmStatic
    @Provides
    fun router(
      component: DraneVanComponent,
      container: ComposeBottomSheetContainer,
      bottomSheetView: DraneVanInteractorNode,
    ): DraneVanRouter = DraneVanRouter(container, bottomSheetView, component)
  }
}
