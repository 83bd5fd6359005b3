/*
 * Supplies the Dagger bindings for the image-capture screen. The shared interactor is assembled
 * from graph values plus services pulled from the parent component. The router is given a camera
 * flow builder, which uses this screen's own component as its dependency.
 */
package app.zalriro

import audit2.AuditFileHandler
import app.camera.di.CameraFlowBuilder
import imagecapture.CapturedImageHandler
import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_image_capture.TwoWPribeTecImageCaptureView
import dagger.Module
import dagger.Provides
import audit.imagecapture.ImageCaptureEvents
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_image_capture.TwoWPribeTecImageCaptureInteractor
import app.zalriro.TwoWPribeTecImageCaptureBuilder.AuditImageCaptureComponent
import app.zalriro.TwoWPribeTecImageCaptureBuilder.AuditImageCaptureParentComponent
import app.elridor.capture.TwoWPribeTecImageCaptureDependency
import app.elridor.capture.TwoWPribeTecImageCaptureInteractorFactory

@Module
abstract class TwoWPribeTecImageCaptureModule {

    @Module
    companion object {
        /**
         * The presenter, shared dependency and both handlers come from the graph. The exception
         * handler, locale stream, analytics and strings come from the parent component's exposed
         * methods.
         */
        @JvmStatic
        @Provides
        fun provideTwoWPribeTecImageCaptureInteractorMP(
            parentComponent: AuditImageCaptureParentComponent,
            presenter: ImageCaptureEvents,
            dependency: TwoWPribeTecImageCaptureDependency,
            handleCapturedImage: CapturedImageHandler,
            scheduleAuditSubmit: AuditFileHandler,
        ): TwoWPribeTecImageCaptureInteractor {
            // The factory builds the shared interactor from these pieces. The locale stream is
            // read from the app language repository at this point.
            return TwoWPribeTecImageCaptureInteractorFactory().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency = dependency,
                presenter = presenter,
                handleCapturedImage = handleCapturedImage,
                scheduleAuditSubmit = scheduleAuditSubmit,
                analytics = parentComponent.analytics(),
                stringResourceProvider = parentComponent.stringsRepo(),
            )
        }

        @JvmStatic
        @Provides
        fun router(
            component: AuditImageCaptureComponent,
            view: TwoWPribeTecImageCaptureView,
            interactor: AuditImageCaptureInteractor,
        ): TwoWPribeTecImageCaptureRouter {
            // Passing the component works only because it also implements
            // CameraFlowBuilder.ParentComponent.
            val cameraFlowBuilder = CameraFlowBuilder(
                dependency = component,
            )
            return TwoWPribeTecImageCaptureRouter(
                view = view,
                interactor = interactor,
                component = component,
                cameraFlowBuilder = cameraFlowBuilder,
            )
        }
    }
}
