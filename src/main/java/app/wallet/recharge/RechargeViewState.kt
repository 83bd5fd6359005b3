/*
 * Either a bare Loading screen or Content with preformatted strings and amounts.
 */
package app.wallet.recharge

import money.display.DisplayAmount

sealed class RechargeViewState {

    data object Loading : RechargeViewState()

    /**
     * As RechargeMapper builds it, errorAmount and errorMessage are null together or both set from
     * the same breached limit.
     */
    data class Content(
        val header: String,
        val enteredAmount: Double,
        val walletBalance: DisplayAmount,
        val walletBalanceText: String,
        val isEditable: Boolean,
        val buttonState: ButtonState,
        val proceedText: String,
        val numDecimalPlaces: Int,
        val errorAmount: DisplayAmount?,
        val errorMessage: String?,
        val quickAmounts: List<Int>,
    ) : RechargeViewState()

}
