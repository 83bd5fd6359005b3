/*
 * Supplies the flow's scoped Dagger bindings. The interactor is assembled from services pulled off
 * the parent component plus the bound presenter, dependency and event recorder. The router is
 * created with the component itself, which then serves as the parent for both child builders.
 */
package app.camera.di

import analytics7.EventRecorder2
import app.binding.CameraFlowViewBinding
import app.camera.di2.CameraPreviewBuilder
import app.camera.flow.CameraFlowBuilderData
import app.camera.flow.CameraFlowDependency
import app.camera.flow.CameraFlowInteractorBuilder
import app.cameracapture.CameraCaptureRibBuilder
import camera.flow.CameraFlowView2
import com.zenrevan.android.driverapp.ribs.base.RibScope
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.instrumentation.camera.cameraFlow.CameraFlowInteractor

@Module
abstract class CameraFlowModule {
  @Module
  companion object {
    @RibScope
    @Provides
    @JvmStatic
    fun provideCameraFlowInteractorMP(parentComponent: CameraFlowBuilder.ParentComponent, presenter: CameraFlowView2, dependency: CameraFlowDependency, eventRecorder: EventRecorder2): CameraFlowInteractor {
      return CameraFlowInteractorBuilder().build(
        cameraFlowBuilderData = CameraFlowBuilderData(
          interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
          localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
          presenter = presenter,
          dependency = dependency,
          permissionChecker = parentComponent.resolvingPermissionChecker(),
          uiUtility = parentComponent.uiUtility(),
          analytics = parentComponent.analytics()
        ),
        stringsRepo = parentComponent.stringsRepo(),
        eventRecorder = eventRecorder
      )
    }

    @RibScope
    @Provides
    @JvmStatic
    fun router(
      component: CameraFlowBuilder.Component2,
      binding: CameraFlowViewBinding,
      interactor: CameraFlowInteractorHolder,
    ): CameraFlowRouter {
      // The fully qualified name points to this package's `CameraFlowRouter`.
      return app.camera.di.CameraFlowRouter(
        binding = binding,
        interactor = interactor,
        component = component,
        cameraCaptureBuilder = CameraCaptureRibBuilder(component),
        cameraPreviewBuilder = CameraPreviewBuilder(component))
    }
  }
}
