/*
 * Builds the withdraw screen's display model from the withdraw state and the injected strings.
 * Amounts are formatted as currency text, and the minimum balance is inserted into its info
 * message. The button label depends on whether the wallet allows withdrawal. The invoice line
 * appears only when that feature is enabled and a pending amount exists.
 */
package wallet.withdraw2

import app.common.toCurrencyString
import app.mvi.StringScreen
import app.util6.asCurrencyString
import app.tds.deduction.Wallet
import `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_money.view.WithdrawMoneyStrings
import wallet.withdraw.WithdrawMoneyParams
import withdraw.WithdrawMoneyState

class WithdrawMoneyMapper(private val strings: WithdrawMoneyStrings) :
    StringScreen<WithdrawMoneyParams, WithdrawMoneyState, WithdrawMoneyVM>() {
  override fun map(
      params: WithdrawMoneyParams,
      state: WithdrawMoneyState
  ): WithdrawMoneyVM =
      WithdrawMoneyVM(
          header = strings.withdrawCash,
          subHeader = strings.totalWithdrawableAmt,
          withdrawAmount = state.wallet.withdrawableAmount.asCurrencyString(),
          withdrawAmountInfo =
          strings.getString(
              strings.minimumBalanceInfo,
              state.wallet.balance.minimumBalance.asCurrencyString()
          ),
          actionButtonText = proceedOrCloseLabel(wallet = state.wallet, strings = strings),
          subHeaderForTurkeyInvoice = turkeyInvoiceInfo(state = state, strings = strings)
      )

  /**
   * Chooses the proceed label when canWithdrawMoney returns true and the close label otherwise.
   */
  private fun proceedOrCloseLabel(
      wallet: Wallet,
      strings: WithdrawMoneyStrings
  ): String =
      if (wallet.canWithdrawMoney()) {
        strings.proceed
      } else {
        strings.close
      }


  /**
   * Returns null when the invoice flag is off or pendingAmount is null, so the view model's
   * subheader field is then null.
   */
  private fun turkeyInvoiceInfo(
      state: WithdrawMoneyState,
      strings: WithdrawMoneyStrings
  ): String? =
      if (state.enabledTurkeyInvoice && state.pendingAmount != null) {
        // The pending amount is formatted with toCurrencyString rather than the asCurrencyString
        // used elsewhere in map.
        strings.getString(
            strings.turkeyInvoiceInfoMsg,
            state.pendingAmount.toCurrencyString()
        )
      } else null

}
