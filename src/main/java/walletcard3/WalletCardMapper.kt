/*
 * Builds the wallet card's view state from wallet info. With no info the card is Empty. Otherwise
 * it is Visible, with a currency-formatted balance, a gradient chosen by comparing the balance to
 * its threshold, and two labels taken from the injected strings.
 */
package walletcard3

import app.mvi.StringScreen
import app.util6.wrapCurrencySymbol
import `in`.porter.driverapp.shared.root.loggedin.home.walletcard.walletlowbalancewarning.WalletCardBuilderStrings
import localization2.HasStringProvider
import wallet4.WalletCardInfo
import walletcard2.WalletCardParams
import wallet.card2.WalletCardState as WalletCardInfoState

/**
 * Maps WalletCardInfo to WalletCardState
 */
class WalletCardMapper(private val strings: WalletCardBuilderStrings) : StringScreen<WalletCardParams,WalletCardInfoState,WalletCardState>(), HasStringProvider {

    private fun WalletCardInfo.toVisibleState(): WalletCardState {
        return WalletCardState.Visible(
            currentWalletBalance = currentWalletBalance.wrapCurrencySymbol(),
            backgroundGradient = when {
                // The comparison is strict, so a balance of 50 against a threshold of 100 gives
                // Pink, while 100 against 100 gives Blue.
                currentWalletBalance < thresholdWalletBalance -> WalletCardState.Visible.BackgroundGradient.Pink
                else -> WalletCardState.Visible.BackgroundGradient.Blue
            },
            ledgerBalanceText = strings.ledgerBalanceText,
            walletWithdrawBtn = strings.walletWithdrawBtnTxt,
        )
    }

    override fun map(params: WalletCardParams, state: WalletCardInfoState): WalletCardState {
        // A null info value falls through to Empty.
        return state.info?.let { it.toVisibleState() } ?: WalletCardState.Empty
    }


}
