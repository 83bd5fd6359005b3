/*
 * Dagger module that supplies the camera-capture router and the shared interactor. The interactor
 * provider takes exception handling, locale stream, analytics, roles and nudge services from the
 * parent component. It combines these with the presenter, file creator, capture settings and
 * shared dependency bound in the graph, then hands the bundle to CameraCaptureInteractorBuilder.
 * The router provider joins the view, the interactor holder and the component itself.
 */
package app.cameracapture

import analytics7.EventRecorder2
import app.cameracapture.CameraCaptureRibBuilder.CameraCaptureComponent
import app.cameracapture.CameraCaptureRibBuilder.CameraCaptureParentComponent
import callback.SuspendBooleanAction
import camera.capture.CameraCaptureView2
import com.zenrevan.android.driverapp.instrumentation.camera.cameraCapture.CameraCaptureView
import dagger.Module
import dagger.Provides
import filetasks.FileCreator
import `in`.porter.driverapp.shared.instrumentation.camera.cameraCapture.CameraCaptureInteractor
import `in`.porter.driverapp.shared.instrumentation.camera.cameraCapture.CameraCaptureInteractorBuilder
import `in`.porter.driverapp.shared.instrumentation.camera.cameraCapture.CameraCaptureInteractorParams
import settings.CameraCaptureSettings
import `in`.porter.driverapp.shared.instrumentation.camera.cameraCapture.SharedDependency

@Module
abstract class CameraCaptureModule {
    @Module
    companion object {
        /**
         * Dagger supplies all three arguments from this graph, including the component instance
         * that is being built.
         */
        @JvmStatic
        @Provides
        fun router(
            component: CameraCaptureComponent,
            view: CameraCaptureView,
            interactorHolder: CameraCaptureInteractorHolder,
        ): CameraCaptureRouter {
            return CameraCaptureRouter(
                view = view,
                interactor = interactorHolder,
                component = component,
            )
        }

        @JvmStatic
        @Provides
        fun provideCameraCaptureInteractorMP(
            parentComponent: CameraCaptureParentComponent,
            presenter: CameraCaptureView2,
            dependency: SharedDependency,
            getNewFile: FileCreator,
            selectImageFile: CameraCaptureSettings,
            eventRecorder: EventRecorder2,
            shouldUseEnhancedCameraLifecycle: SuspendBooleanAction,
        ): CameraCaptureInteractor {
            // Every field except presenter, shared, fileCreator and cameraCaptureSettings is read
            // from the parent component rather than bound in this graph.
            val params = CameraCaptureInteractorParams(
                coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                presenter = presenter,
                shared = dependency,
                fileCreator = getNewFile,
                cameraCaptureSettings = selectImageFile,
                analytics = parentComponent.analytics(),
                rolesRepo = parentComponent.rolesRepo(),
                platformNudgeManager = parentComponent.platformNudgeManager(),
            )
            // eventRecorder and shouldUseEnhancedCameraLifecycle go to build as separate
            // arguments, not inside the params object.
            return CameraCaptureInteractorBuilder().build(params, eventRecorder, shouldUseEnhancedCameraLifecycle)
        }
    }
}
