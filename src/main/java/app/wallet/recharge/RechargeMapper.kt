/*
 * Turns the recharge state into what the screen shows: Loading while state.isLoading, otherwise
 * Content with amounts formatted using the currency's symbol and decimal places. Both limit
 * helpers test the max flag before the min flag, so errorAmount and errorMessage always describe
 * the same breached bound.
 */
package app.wallet.recharge

import app.mvi.StringScreen
import app.util6.wrapCurrencySymbol
import app.walletrecharge.WalletRechargeParams
import money.display.DisplayAmount
import money.display.toDisplayAmount
import `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.walletRechargeV2.WalletRechargeV2Strings
import wallet.recharge2.LorreRa

class RechargeMapper(
    private val strings: WalletRechargeV2Strings,
) : StringScreen<WalletRechargeParams, LorreRa, RechargeViewState>() {

    /**
     * Gives the breached bound as a display amount, or null within limits; if both flags were set,
     * max wins.
     */
    private fun LorreRa.amountLimitDisplay(
        numDecPlace: Int,
        currencySymbol: String
    ): DisplayAmount? = when {
        this.isAmountMoreThanMaxRequired -> maxAllowedAmount.toDisplayAmount(
            numDecimalPlaces = numDecPlace,
            currencySymbol = currencySymbol
        )
        this.isAmountLessThanMinRequired -> minAllowedAmount.toDisplayAmount(
            numDecimalPlaces = numDecPlace,
            currencySymbol = currencySymbol
        )
        else -> null
    }

    private fun LorreRa.amountLimitError(): String? = when {
        this.isAmountMoreThanMaxRequired -> strings.maxRechargeAmountError
        this.isAmountLessThanMinRequired -> strings.minRechargeAmountError
        else -> null
    }

    override fun map(
        params: WalletRechargeParams,
        state: LorreRa,
    ): RechargeViewState {
        // Currency is read only for Content, after the Loading check.
        return if (state.isLoading) RechargeViewState.Loading else with(state) {
            val symbol = currency.symbol
            val numDecPlace = currency.numberOfDecPlaces

            RechargeViewState.Content(
                header = strings.title,
                enteredAmount = when {
                    // With shouldPopulateAmount false the field shows 0.0, though proceedText
                    // below still uses amountEntered.
                    shouldPopulateAmount -> amountEntered
                    else -> 0.0
                },
                walletBalance = walletBalance.toDisplayAmount(
                    numDecimalPlaces = numDecPlace,
                    currencySymbol = symbol,
                ),
                walletBalanceText = strings.walletBalance,
                isEditable = true,
                buttonState = when {
                    // Only isEnabled drives the button; limit errors don't disable it here.
                    isEnabled.not() -> ButtonState.Disabled
                    else -> ButtonState.Normal
                },
                proceedText = when {
                    // Zero shows the bare recharge label; e.g. 500.0 appends 500.0 as formatted by
                    // wrapCurrencySymbol.
                    amountEntered == 0.0 -> strings.recharge
                    else -> "${strings.recharge} ${amountEntered.wrapCurrencySymbol()}"
                },
                numDecimalPlaces = numDecPlace,
                errorAmount = amountLimitDisplay(
                    numDecPlace = numDecPlace,
                    currencySymbol = symbol,
                ),
                errorMessage = amountLimitError(),
                quickAmounts = quickAmounts,
            )
        }
    }
}
