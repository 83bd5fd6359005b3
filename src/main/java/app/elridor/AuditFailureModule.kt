/*
 * Supplies the shared TwoWPribeTecFailureInteractor and the AuditFailureRouter to the audit
 * failure component. The interactor comes from TwoWPribeTecFailureFactory, fed by the parent
 * component, the AuditFailureView presenter and the shared dependency.
 */
package app.elridor

import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_failure.TwoWPribeTecFailureInteractor
import merch.audit.failure.TwoWPribeTecFailureDependency
import merch.audit.failure.TwoWPribeTecFailureFactory
import app.auditfailure.AuditFailureView
import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_failure.TwoWPribeTecFailureView

@Module
abstract class AuditFailureModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideTwoWPribeTecFailureInteractorMP(
            parentComponent: TwoWPribeTecFailureBuilder.ParentComponent,
            presenter: AuditFailureView,
            dependency: TwoWPribeTecFailureDependency
        ): TwoWPribeTecFailureInteractor {
            // Unlike the accept-order module, this reads the handler, locale stream, remote config
            // and strings from ParentComponent directly, not through a main application.
            return TwoWPribeTecFailureFactory().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency = dependency,
                presenter = presenter,
                remoteConfigRepo = parentComponent.remoteConfigRepo,
                stringsRepo = parentComponent.stringsRepo()
            )
        }

        @Provides
        @JvmStatic
        fun router(
            component: TwoWPribeTecFailureBuilder.ComponentBuilder,
            view: TwoWPribeTecFailureView,
            interactor: AuditFailureInteractor
        ): AuditFailureRouter {
            // The router gets the platform AuditFailureInteractor, and TwoWPribeTecFailureBuilder
            // later assigns this router to the shared interactor.
            return AuditFailureRouter(view, interactor, component)
        }
    }
}
