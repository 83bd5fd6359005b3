/*
 * Supplies the audit start component with its router and shared interactor. Both are under
 * AuditStartScope, so one component hands out a single instance of each. The router gets the
 * component itself as parent for its two child builders. The interactor is put together from
 * services on the parent component plus the shared dependency, the AuditStartActions presenter and
 * the captured-image handler.
 */
package app.calsatro

import imagecapture.CapturedImageHandler
import app.camera.di.CameraFlowBuilder
import app.zalriro.TwoWPribeTecImageCaptureBuilder
import auditstart.AuditStartActions
import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_start.TwoWPribeTecStartView
import dagger.Module
import dagger.Provides
import zalriro.start.TwoWPribeTecStartBuilder
import zalriro.start.TwoWPribeTecStartDependency
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_start.TwoWPribeTecStartInteractor

@Module
abstract class AuditStartModule {
    companion object {

        @AuditStartScope
        @Provides
        @JvmStatic
        fun router(
            component: AuditStartBuilder.AuditStartSubcomponent,
            view: TwoWPribeTecStartView,
            interactor: AuditStartRibInteractor
        ): AuditStartRouter {

            // Both child builders get this same component, which implements their parent-component
            // interfaces, so each child reads its parent's dependencies through it.
            return AuditStartRouter(
                view,
                interactor,
                component,
                TwoWPribeTecImageCaptureBuilder(component),
                CameraFlowBuilder(component)
            )
        }

        @AuditStartScope
        @Provides
        @JvmStatic
        fun provideTwoWPribeTecStartInteractorMP(
            parentComponent: AuditStartBuilder.AuditStartParentComponent,
            presenter: AuditStartActions,
            dependency: TwoWPribeTecStartDependency,
            handleCapturedImage: CapturedImageHandler,
        ): TwoWPribeTecStartInteractor {

            // The parent component supplies the exception handler, locale stream, analytics and
            // strings. The remaining arguments are this screen's own shared dependency, presenter
            // and image handler.
            return TwoWPribeTecStartBuilder().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency,
                presenter,
                handleCapturedImage,
                parentComponent.analytics(),
                parentComponent.stringsRepo(),
            )
        }
    }
}
