/*
 * Provides the camera preview component's CameraPreviewInteractor and CameraPreviewRouter. The
 * interactor comes from a factory fed with services taken from the parent component, plus the
 * presenter events and the shared dependency. The router receives the component itself, the bound
 * view and the rib interactor.
 */
package app.camera.di2

import app.camera.preview.CameraPreviewDependency
import app.camera.preview.CameraPreviewInteractorFactory
import camerapreview.CameraPreviewEvents
import com.zenrevan.android.driverapp.instrumentation.camera.cameraPreview.CameraPreviewView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.instrumentation.camera.cameraPreview.CameraPreviewInteractor

@Module
abstract class CameraPreviewModule {
    companion object {
        /**
         * The locale argument is whatever provideLocaleStream returns, not the language repository
         * itself. Every other service is read straight off the parent component each time this
         * runs.
         */
        @Provides
        @JvmStatic
        fun provideCameraPreviewInteractorMP(
            parentComponent: CameraPreviewBuilder.ParentComponent,
            presenter: CameraPreviewEvents,
            dependency: CameraPreviewDependency,
        ): CameraPreviewInteractor = CameraPreviewInteractorFactory().build(
            parentComponent.interactorCoroutineExceptionHandler(),
            parentComponent.appLanguageRepository().provideLocaleStream(),
            presenter,
            dependency,
            parentComponent.analytics(),
            parentComponent.platformNudgeManager(),
            parentComponent.stringsRepo()
        )

        /**
         * Dagger supplies the component instance itself here, so the router holds the same
         * component whose router() returns it.
         */
        @Provides
        @JvmStatic
        fun router(
            component: CameraPreviewBuilder.CameraPreviewComponent,
            view: CameraPreviewView,
            interactor: CameraPreviewRibInteractor,
        ): CameraPreviewRouter = CameraPreviewRouter(view, interactor, component)
    }
}
