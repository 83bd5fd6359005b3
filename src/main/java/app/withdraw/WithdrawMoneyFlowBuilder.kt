/*
 * Creates a WithdrawMoneyFlowInteractor, taking the listener and wallet view model from the
 * dependency and fresh interactor dispatchers from DispatcherFactory.
 */
package app.withdraw

import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_money_flow.WithdrawMoneyFlowInteractor

internal class WithdrawMoneyFlowBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: WithdrawMoneyFlowDependency,
        params: WithdrawMoneyFlowParams
    ): WithdrawMoneyFlowInteractor {
        // params comes from the separate argument, not from dependency.params, so the two can
        // differ if a caller passes different values.
        return WithdrawMoneyFlowInteractor(
            dispatchers = DispatcherFactory.createStateVMInteractorDispatcher(),
            coroutineExceptionHandler = interactorCoroutineExceptionHandler,
            listener = dependency.listener,
            params = params,
            walletRepo = dependency.walletRepo
        )
    }

}
