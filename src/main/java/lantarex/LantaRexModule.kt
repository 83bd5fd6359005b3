package lantarex

import app.document.audit.ThankYouAnalytics
import app.initialstate.IdleViewModel
import app.state4.DispatcherFactory
import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_success.TwoWPribeTecSuccessView
import dagger.Module
import dagger.Provides
import dependency.TwoWPribeTecSuccessDependency
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_success.TwoWPribeTecSuccessInteractor
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_success.view.TwoWPribeTecSuccessStrings
import merchandise.audit.success.AuditSuccessActions
import merchandise.audit.success.AuditSuccessMapper

@Module
abstract class LantaRexModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideTwoWPribeTecSuccessInteractorMP(
            parentComponent: LantaRexBuilder.ParentComponent,
            presenter: AuditSuccessActions,
            dependency: TwoWPribeTecSuccessDependency
        ): TwoWPribeTecSuccessInteractor {
            val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
            // The key is spelled "two_wmerchandise" for this screen only; the cast throws if it
            // maps to another strings type.
            val strings = parentComponent.stringsRepo()
                .getScreenStrings("two_wmerchandise_audit_success") as TwoWPribeTecSuccessStrings
            return TwoWPribeTecSuccessInteractor(
                dispatchers,
                parentComponent.interactorCoroutineExceptionHandler(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                IdleViewModel(dispatchers.stateDispatcher),
                AuditSuccessMapper(strings),
                presenter,
                dependency.listener,
                dependency.params,
                ThankYouAnalytics(parentComponent.analytics())
            )
        }

        @Provides
        @JvmStatic
        fun router(
            component: LantaRexBuilder.Component,
            view: TwoWPribeTecSuccessView,
            interactor: AuditSuccessInteractor
        ): LantaRexRouter {
            return LantaRexRouter(view, interactor, component)
        }
    }
}
