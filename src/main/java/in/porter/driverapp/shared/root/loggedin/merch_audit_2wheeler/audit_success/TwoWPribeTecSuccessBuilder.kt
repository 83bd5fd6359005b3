/*
 * Assembles the audit success router. It creates a new state dispatcher and an interactor bound to
 * that dispatcher's stateDispatcher, and casts the screen strings from the repository. It then
 * hands these, along with the presenter, the dependency's listener and params, a VM mapper built
 * from the strings and the remote config repository, and an analytics handler, to
 * AuditSuccessRouter.
 */
package `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_success

import strings.StringsRepository
import bz0.AuditSuccessDependency
import bz0.AuditSuccessRouter
import statevm.StateVMInteractorDispatcher
import statevm.StateVmFactory
import cz0.AuditSuccessInteractor
import coroutine2.InteractorCoroutineExceptionHandler
import dz0.AuditSuccessPresenter
import dz0.AuditSuccessStrings
import dz0.AuditSuccessVMMapper
import analytics.Analytics
import gy0.AuditSuccessAnalyticsHandler
import stream.LocaleStream
import analytics3.RemoteConfigRepo
import locale.LocaleModel
import stream.LocaleStream
import analytics3.RemoteConfigRepo
import locale.LocaleModel

class TwoWPribeTecSuccessBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: AuditSuccessDependency,
        presenter: AuditSuccessPresenter,
        remoteConfigRepo: RemoteConfigRepo,
        analytics: Analytics,
        stringsRepo: StringsRepository
    ): AuditSuccessRouter {
        val vm: StateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The `as` cast throws ClassCastException if this key maps to a type other than
        // AuditSuccessStrings. The key differs in spelling from those of the other audit screens,
        // so it must match the repository entry exactly as written.
        val strings = stringsRepo.getScreenStrings("two_wmerchandise_audit_success") as AuditSuccessStrings

        val interactor = AuditSuccessInteractor(
            dispatcher = vm.stateDispatcher
        )

        // In this builder the remote config repository is used only by the VM mapper. The
        // analytics handler is created here around the injected Analytics.
        return AuditSuccessRouter(

            dispatcher = vm,
            errorHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            interactor = interactor,
            vmMapper = AuditSuccessVMMapper(strings, remoteConfigRepo),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            auditSuccessAnalyticsHandler = AuditSuccessAnalyticsHandler(analytics)
        )
    }
}
