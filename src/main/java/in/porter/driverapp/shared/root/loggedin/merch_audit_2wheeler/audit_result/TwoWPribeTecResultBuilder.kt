/*
 * Builds the audit result router from a new state dispatcher, an interactor bound to that
 * dispatcher's stateDispatcher, a VM mapper with no arguments, and the listener and params taken
 * from the dependency. No strings repository or analytics is involved here.
 */
package `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_result

import statevm.StateVMInteractorDispatcher
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_result.view.TwoWPribeTecResultVMMapper
import stream.LocaleStream
import vy0.AuditResultDependency
import vy0.AuditResultRouter
import locale.LocaleModel
import wy0.AuditResultInteractor
import xy0.AuditResultPresenter

class TwoWPribeTecResultBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: AuditResultDependency,
        presenter: AuditResultPresenter
    ): AuditResultRouter {
        // This is a new dispatcher for each call, shared by the interactor (through
        // stateDispatcher) and the router (as a whole).
        val vm: StateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        val interactor = AuditResultInteractor(
            dispatcher = vm.stateDispatcher
        )
        // The caller supplies only the presenter; everything else is either created above or read
        // from the dependency.
        return AuditResultRouter(
            dispatcher = vm,
            errorHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            interactor = interactor,
            vmMapper = TwoWPribeTecResultVMMapper(),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params
        )
    }
}
