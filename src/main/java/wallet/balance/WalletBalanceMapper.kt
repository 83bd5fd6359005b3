package wallet.balance

import app.common.toCurrencyString
import app.country3.Country2
import app.mvi.StringScreen
import app.tds.deduction.Wallet
import app.wallet.WalletBalanceParams
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_balance.view.WalletBalanceStrings
import suspension2.AccountStatus
import ui.assets.IconAsset
import ui.assets.ThemeColor

/**
 * Amounts are formatted as currency text; the labels come from the screen strings.
 */
class WalletBalanceMapper(
    private val localizedStrings: WalletBalanceStrings,
    private val countryInfo: Country2
) : StringScreen<WalletBalanceParams, walletbalance2.WalletBalanceState, WalletBalanceState>() {

    override fun map(params: WalletBalanceParams, state: walletbalance2.WalletBalanceState): WalletBalanceState {
        val balance = state.wallet.balance
        val showWarning = shouldShowWarning(state.wallet, state.suspension)
        return WalletBalanceState(
            balance = balance.currentBalance.toCurrencyString(),
            ledgerText = localizedStrings.ledgerBalanceText,
            minimumRequiredBalanceText = localizedStrings.minimumLedgerBalance,
            minimumRequiredBalance = balance.minimumBalance.toCurrencyString(),
            maintainMinimumBalanceInfo = localizedStrings.maintainMinimumBalance,
            withdrawButtonText = localizedStrings.withDrawText,
            contentBackground = if (balance.currentBalance < balance.alertThresholdBalance) IconAsset.WalletPink_BG else IconAsset.WalletBlue_BG,
            showMinimumRequiredBalance = balance.minimumBalance > 0f,
            withdrawButtonVM = withdrawButton(state.wallet),
            // As the balance interactor opens it: only with dues to pay, in India.
            walletRechargeVM = WalletRechargeVM(
                isEnabled = balance.duesPayable > 0f && countryInfo == Country2.India,
                rechargeButtonTxt = localizedStrings.selteZa
            ),
            lowWalletBalanceWarningVM = if (showWarning) {
                WalletBalanceWarning.VisibleWarning(
                    icon = IconAsset.LowWalletBalanceWarningIcon,
                    header = localizedStrings.lowBalanceWarningHeader,
                    message = localizedStrings.selteZaWarningMsg,
                    ctaLabel = localizedStrings.selteZa
                )
            } else WalletBalanceWarning.NoWarning
        )
    }

    /**
     * The home card's rule: below the alert threshold, unless already suspended for a low balance.
     */
    private fun shouldShowWarning(wallet: Wallet, suspension: AccountStatus): Boolean {
        val suspendedForLowBalance = suspension is AccountStatus.Suspended &&
            suspension.suspensionReason == AccountStatus.Suspended.SuspensionReason.LowWalletBalance
        return wallet.balance.currentBalance < wallet.balance.alertThresholdBalance && !suspendedForLowBalance
    }

    /**
     * Enabled while the wallet allows a withdrawal, which is when its withdraw click opens the flow.
     */
    private fun withdrawButton(wallet: Wallet): WithdrawButtonVM {
        val canWithdraw = wallet.canWithdrawMoney()
        return WithdrawButtonVM(
            amount = wallet.withdrawableAmount.toCurrencyString(),
            textColor = if (canWithdraw) ThemeColor.WalletEnabled else ThemeColor.WalletDisabled,
            background = if (canWithdraw) IconAsset.WalletEnabled_BG else IconAsset.WalletDisabled_BG,
            isInteractive = canWithdraw
        )
    }
}
