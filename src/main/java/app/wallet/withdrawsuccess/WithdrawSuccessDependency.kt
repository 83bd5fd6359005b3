/*
 * Parent-supplied params and listener that WithdrawSuccessBuilder hands to the interactor.
 */
package app.wallet.withdrawsuccess

data class WithdrawSuccessDependency(
    val params: WithdrawSuccessParams,
    val listener: WithdrawSuccessListener
)
