/*
 * Builds the withdrawal-success view model from the params and the strings. The state argument is
 * never read, so the output depends only on those two inputs.
 */
package app.withdraw.success

import app.mvi.StringScreen
import app.util6.asCurrencyString
import app.wallet.withdrawsuccess.WithdrawSuccessParams
import `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_success.view.WithdrawSuccessStrings
import lorrera.WalletRechargeInitialState

class WithdrawSuccessMapper(private val strings: WithdrawSuccessStrings) :
    StringScreen<WithdrawSuccessParams, WalletRechargeInitialState, WithdrawSuccessVM>() {
    /**
     * withdrawAmount is formatted with asCurrencyString and filled into the successMessage
     * template. infoMessage and okText are passed through unchanged.
     */
    override fun map(
        params: WithdrawSuccessParams,
        state: WalletRechargeInitialState
    ): WithdrawSuccessVM =
        WithdrawSuccessVM(
            successfulMessage = strings.getString(
                strings.successMessage,
                params.withdrawAmount.asCurrencyString()
            ),
            infoMessage = strings.infoMessage,
            okText = strings.okText
        )
}
