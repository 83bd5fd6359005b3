/*
 * Provides the two scoped bindings that this graph does not build by constructor. The shared
 * interactor is assembled from parent-component services and the shared dependency. The router
 * needs the component itself, the bound view and the RIB interactor. Both are
 * InfoBottomSheetScope, so one component yields one of each.
 */
package app.infobottomsheet

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import dagger.Module
import dagger.Provides
import infobottomsheet.InfoBottomSheetEvents
import infobottomsheet.InfoBottomSheetDependency
import infosheet.InteractorBuilder
import `in`.porter.driverapp.shared.root.base.infobottomsheet.InfoBottomSheetInteractor

@Module
abstract class InfoBottomSheetModule {

  companion object {
    @JvmStatic
    @InfoBottomSheetScope
    @Provides
    fun provideInteractorMP(
      parentComponent: InfoBottomSheetBuilder.InfoBottomSheetParentComponent,
      dependency: InfoBottomSheetDependency,
      presenter: InfoBottomSheetEvents
    ): InfoBottomSheetInteractor =
      InteractorBuilder().build(
        interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
        localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
        presenter = presenter,
        dependency = dependency,
        eventRecorder = parentComponent.eventRecorder()
      )

    @JvmStatic
    @InfoBottomSheetScope
    @Provides
    fun router(
      component: InfoBottomSheetBuilder.InfoBottomSheetComponent,
      view: ComposeBottomSheetContainer,
      interactor: InfoBottomSheetRibInteractor
    ): InfoBottomSheetRouter =
      InfoBottomSheetRouter(
        component = component,
        view = view,
        interactor = interactor
      )
  }
}
