/*
 * Wires up the interactor for the screen whose strings sit under "withdraw_failure", using
 * collaborators passed in by the caller. build makes one state dispatcher, gives its
 * stateDispatcher part to the state handler and the whole object to the interactor, so state
 * changes and the interactor share one channel. Screen strings and analytics are wrapped before
 * hand-off, and dependency.params goes to both the handler and the interactor.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_failure

import coroutine2.InteractorCoroutineExceptionHandler
import locale.LocaleModel
import statevm.StateVmFactory
import strings.StringsRepository
import analytics.Analytics
import syvavel.SyvaVelAnalytics
import syvavel.SyvaVelDependency
import `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_failure.SyvaVelInteractor
import withdrawfailurestate.SyvaVelStateHandler
import withdrawfailureview.SyvaVelPresenter
import `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_failure.view.SyvaVelStrings
import withdrawfailureview.SyvaVelStringsMapper

class SyvaVelBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: SyvaVelPresenter,
        dependency: SyvaVelDependency,
        analytics: Analytics,
        localeStream: kotlinx.coroutines.flow.Flow<out LocaleModel>,
        stringsRepo: StringsRepository
    ): SyvaVelInteractor {
        val stateDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        val stateHandler = SyvaVelStateHandler(
            params = dependency.params,
            stateChangeDispatcher = stateDispatcher.stateDispatcher
        )
        // The strings object under "withdraw_failure" is cast to SyvaVelStrings; if the repository
        // holds another type there, build throws and no interactor is made.
        val stringsMapper = SyvaVelStringsMapper(
            strings = stringsRepo.getScreenStrings("withdraw_failure") as SyvaVelStrings
        )
        return SyvaVelInteractor(
            stateVmInteractorDispatcher = stateDispatcher,
            exceptionHandler = interactorCoroutineExceptionHandler,
            listener = dependency.listener,
            stateHandler = stateHandler,
            stringsMapper = stringsMapper,
            analytics = SyvaVelAnalytics(analytics),
            presenter = presenter,
            params = dependency.params,
            localeStream = localeStream
        )
    }
}
