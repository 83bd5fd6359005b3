/*
 * Builds the router for the two-wheeler audit failure screen. build makes a dispatcher pair and a
 * store on its state side. It loads strings under "two_w_merchandise_audit_failure" and makes a
 * mapper that combines those strings with the remote config repository. The router then receives
 * these along with the caller's presenter, locale stream and exception handler, and the
 * dependency's listener and params. Each call creates new instances.
 */
package `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_failure

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import merch.audit.failure.TwoWPribeTecFailureDependency
import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import merch.audit.failure.TwoWPribeTecFailureDependency
import hy0.TwoWPribeTecFailureRouter
import iy0.TwoWPribeTecFailureStore
import jy0.TwoWPribeTecFailurePresenter
import jy0.TwoWPribeTecFailureStringsMapper
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_failure.view.TwoWPribeTecFailureStrings
import stream.LocaleStream
import analytics3.RemoteConfigRepo
import locale.LocaleModel
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_failure.view.TwoWPribeTecFailureStrings
import stream.LocaleStream
import analytics3.RemoteConfigRepo
import locale.LocaleModel

class TwoWPribeTecFailureBuilder {

    @Suppress("LongParameterList")
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: TwoWPribeTecFailureDependency,
        presenter: TwoWPribeTecFailurePresenter,
        remoteConfigRepo: RemoteConfigRepo,
        stringsRepo: StringsRepository
    ): TwoWPribeTecFailureRouter {
        val stateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()

        // The cast fails with ClassCastException if this key yields anything other than
        // TwoWPribeTecFailureStrings, which stops build before a store exists.
        val strings = stringsRepo
            .getScreenStrings("two_w_merchandise_audit_failure")
                as TwoWPribeTecFailureStrings

        val store = TwoWPribeTecFailureStore(
            stateDispatcher = stateVMInteractorDispatcher.stateDispatcher
        )
        // The mapper, not the router, is handed remoteConfigRepo, so any config-driven choice of
        // shown values is made during mapping.
        val stringsMapper = TwoWPribeTecFailureStringsMapper(strings, remoteConfigRepo)

        // The remote config repository does not reach the router directly; it arrives only through
        // the mapper.
        return TwoWPribeTecFailureRouter(
            stateVMInteractorDispatcher = stateVMInteractorDispatcher,
            interactorExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            store = store,
            stringsMapper = stringsMapper,
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params
        )
    }
}
