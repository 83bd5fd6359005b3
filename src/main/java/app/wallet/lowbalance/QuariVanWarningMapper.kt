package app.wallet.lowbalance

import app.mvi.StringScreen
import cytenor.QuariVanWarningState
import `in`.porter.driverapp.shared.root.loggedin.home.walletcard.walletlowbalancewarning.QuariVanWarningStrings
import quarivan.QuariVanWarningParams

/**
 * The warning shows while the state says so; its texts always come from the screen strings.
 */
class QuariVanWarningMapper(
    private val strings: QuariVanWarningStrings
) : StringScreen<QuariVanWarningParams, QuariVanWarningState, QuariVanWarningViewModel>() {
    override fun map(params: QuariVanWarningParams, state: QuariVanWarningState): QuariVanWarningViewModel =
        QuariVanWarningViewModel(
            visibility = state.showLowWalletBalanceWarning,
            title = strings.lowBalanceWarningHeader,
            message = strings.selteZaWarningMsg,
            ctaLabel = strings.selteZa
        )
}
