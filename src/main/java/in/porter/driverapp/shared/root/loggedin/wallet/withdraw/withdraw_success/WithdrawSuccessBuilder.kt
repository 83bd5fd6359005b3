/*
 * Assembles a WithdrawSuccessInteractor. A single state dispatcher is created and shared between
 * the state handler, which gets only its stateDispatcher part, and the interactor, which gets the
 * whole object. Screen strings are fetched by key and wrapped in a mapper; listener and params
 * come from the dependency.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_success

import coroutine2.InteractorCoroutineExceptionHandler
import locale.LocaleModel
import statevm.StateVmFactory
import strings.StringsRepository
import app.wallet.withdrawsuccess.WithdrawSuccessDependency
import `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_success.WithdrawSuccessInteractor
import strings.StringsRepository
import app.wallet.withdrawsuccess.WithdrawSuccessDependency
import `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_success.WithdrawSuccessInteractor
import withdrawsuccessstate.WithdrawSuccessStateHandler
import withdrawsuccessview.WithdrawSuccessPresenter
import withdrawsuccessview.WithdrawSuccessStrings
import withdrawsuccessview.WithdrawSuccessStringsMapper

class WithdrawSuccessBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: WithdrawSuccessPresenter,
        dependency: WithdrawSuccessDependency,
        stringsRepo: StringsRepository,
        localeStream: kotlinx.coroutines.flow.Flow<out LocaleModel>
    ): WithdrawSuccessInteractor {
        val stateDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // This handler is built from the dispatcher alone, so dependency.params reaches only the
        // interactor.
        val stateHandler = WithdrawSuccessStateHandler(stateChangeDispatcher = stateDispatcher.stateDispatcher)

        // Cast of the "withdraw_success" strings; a stored object of another type makes build
        // throw, so no interactor is returned.
        val stringsMapper = WithdrawSuccessStringsMapper(
            strings = stringsRepo.getScreenStrings("withdraw_success") as WithdrawSuccessStrings
        )
        // presenter and localeStream pass straight through from the caller unchanged.
        return WithdrawSuccessInteractor(
            dispatcher = stateDispatcher,
            exceptionHandler = interactorCoroutineExceptionHandler,
            stateHandler = stateHandler,
            stringsMapper = stringsMapper,
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            localeStream = localeStream
        )
    }
}
