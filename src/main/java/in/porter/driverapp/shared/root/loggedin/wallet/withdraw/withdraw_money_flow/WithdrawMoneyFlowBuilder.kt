/*
 * Builds a WithdrawMoneyFlowInteractor from a new state dispatcher plus the dependency's listener
 * and wallet repository. Params come from their own argument rather than from the dependency, and
 * no presenter, strings or state handler is created here.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_money_flow

import coroutine2.InteractorCoroutineExceptionHandler
import statevm.StateVmFactory
import app.withdraw.WithdrawMoneyFlowDependency
import `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_money_flow.WithdrawMoneyFlowInteractor
import app.withdraw.WithdrawMoneyFlowParams

class WithdrawMoneyFlowBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: WithdrawMoneyFlowDependency,
        params: WithdrawMoneyFlowParams
    ): WithdrawMoneyFlowInteractor {
        val stateDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The whole dispatcher object is passed as dispatchers; no state handler is built from its
        // stateDispatcher part.
        return WithdrawMoneyFlowInteractor(
            dispatchers = stateDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            listener = dependency.listener,
            walletRepo = dependency.walletRepo,
            params = params
        )
    }
}
