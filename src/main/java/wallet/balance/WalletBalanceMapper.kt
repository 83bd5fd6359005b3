package wallet.balance

import app.common.toCurrencyString
import app.country3.Country2
import app.mvi.StringScreen
import app.wallet.WalletBalanceParams
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_balance.view.WalletBalanceStrings

/**
 * Amounts are formatted as currency text; the labels come from the screen strings.
 */
class WalletBalanceMapper(
    private val localizedStrings: WalletBalanceStrings,
    private val countryInfo: Country2
) : StringScreen<WalletBalanceParams, walletbalance2.WalletBalanceState, WalletBalanceState>() {

    override fun map(params: WalletBalanceParams, state: walletbalance2.WalletBalanceState): WalletBalanceState =
        WalletBalanceState(
            balance = state.wallet.balance.currentBalance.toCurrencyString(),
            ledgerText = localizedStrings.ledgerBalanceText,
            minimumRequiredBalanceText = localizedStrings.minimumLedgerBalance,
            minimumRequiredBalance = state.wallet.balance.minimumBalance.toCurrencyString(),
            maintainMinimumBalanceInfo = localizedStrings.maintainMinimumBalance,
            withdrawButtonText = localizedStrings.withDrawText
        )
}
