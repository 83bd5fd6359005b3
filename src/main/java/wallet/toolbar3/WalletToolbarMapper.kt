/*
 * Maps toolbar params and state to the toolbar view model for a StringScreen. The title always
 * comes from strings. The invoice entry depends on the country read from CountryRepo on each map
 * call.
 */
package wallet.toolbar3

import app.country3.Country2
import app.mvi.StringScreen
import country.CountryRepo
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_toolbar.WalletToolbarStrings
import wallet.toolbar.WalletToolbarParams
import wallet.toolbar2.WalletToolbarState2

class WalletToolbarMapper constructor(
    private val strings: WalletToolbarStrings
) : StringScreen<WalletToolbarParams, WalletToolbarState2, WalletToolbarVM>() {
    override fun map(params: WalletToolbarParams, state: WalletToolbarState2): WalletToolbarVM {
        return WalletToolbarVM(strings.title, walletInvoiceVM = buildInvoiceState(state, strings))
    }

    private fun buildInvoiceState(
        state: WalletToolbarState2,
        strings: WalletToolbarStrings
    ): WalletInvoiceVM? {
        // India yields null, meaning no invoice entry; elsewhere showInvoiceNudge drives the
        // new-invoice flag.
        return if(CountryRepo.country == Country2.India) {
            null
        } else {
            WalletInvoiceVM(strings.invoices, state.showInvoiceNudge)
        }
    }
}
