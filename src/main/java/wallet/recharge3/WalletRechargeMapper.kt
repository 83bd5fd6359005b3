/*
 * Builds the wallet recharge view model; only the dues amount comes from the LorreRa state, and
 * the params are not read. The text comes from the injected strings, the currency symbol from
 * CountryRepo's current country, and the proceed button background is always the enabled asset.
 */
package wallet.recharge3

import app.mvi.StringScreen
import app.wallet.recharge2.LorreRa
import country.CountryRepo
import `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge.WalletRechargeStrings
import ui.assets.IconAsset
import walletrecharge.WalletRechargeParams

class WalletRechargeMapper(
    private val strings: WalletRechargeStrings
) : StringScreen<WalletRechargeParams, LorreRa, WalletRechargeVM>() {
    override fun map(
        params: WalletRechargeParams,
        state: LorreRa
    ): WalletRechargeVM {
        return WalletRechargeVM(
            header = strings.selteZa,
            hint = strings.totalAmountDue,
            proceedButtonBackground = IconAsset.WalletRechargeProceedEnabled,
            buttonText = strings.proceedToSelteZa,
            currencySymbol = CountryRepo.country.currencySymbol,
            duesAmount = state.amountDue,
        )
    }
}
