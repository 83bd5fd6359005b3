/*
 * Callbacks for the withdraw result, each given an amount as a Float, on top of Dismissible.
 */
package wallet.withdraw

import fenlelix.Dismissible

interface WithdrawMoneyListener : Dismissible {

    fun onWithdrawMoneySuccess(amountWithdrawn: Float)
    fun onWithdrawMoneyFailure(withdrawableAmount: Float)
}
