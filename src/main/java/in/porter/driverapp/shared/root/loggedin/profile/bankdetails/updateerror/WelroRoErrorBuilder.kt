/*
 * Builds the WelroRoError interactor from the error params, listener, presenter and stringsRepo,
 * adding a dispatcher, a state holder and a VM mapper; no data source, analytics or repository is
 * involved. The state holder and the interactor share one dispatcher: the holder takes its
 * stateDispatcher and the interactor takes the whole object.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updateerror

import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updateerror.WelroRoErrorInteractor
import elnerio.builders.WelroRoErrorListener
import elnerio.builders.WelroRoErrorParams
import strings.StringsRepository
import updatebankrequesterrorpresenter.WelroRoErrorPresenter
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import updatebankrequesterrorstate.WelroRoErrorStateHolder
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updateerror.view.WelroRoErrorVMMapper

class WelroRoErrorBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: WelroRoErrorParams,
        listener: WelroRoErrorListener,
        presenter: WelroRoErrorPresenter,
        stringsRepo: StringsRepository,
    ): WelroRoErrorInteractor {
        // Obtained before the return so it can feed both the holder argument and the interactor's
        // first argument.
        val stateVMDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        return WelroRoErrorInteractor(
            stateVMDispatcher,
            interactorCoroutineExceptionHandler,
            WelroRoErrorStateHolder(stateVMDispatcher.stateDispatcher),
            WelroRoErrorVMMapper(),
            presenter,
            listener,
            params,
            stringsRepo,
        )
    }
}
