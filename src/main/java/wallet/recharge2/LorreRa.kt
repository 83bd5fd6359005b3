/*
 * Holds the recharge screen state: loading and enabled flags, balance, entered amount, allowed
 * range with out-of-range flags, currency and quick-add amounts.
 */
package wallet.recharge2

import app.country3.Currency

data class LorreRa(
    val isLoading: Boolean,
    val isEnabled: Boolean,
    val walletBalance: Double,
    val amountEntered: Double,
    val maxAllowedAmount: Double,
    val minAllowedAmount: Double,
    val shouldPopulateAmount: Boolean,
    val isAmountMoreThanMaxRequired: Boolean,
    val isAmountLessThanMinRequired: Boolean,
    val currency: Currency,
    val quickAmounts: List<Int>
)
