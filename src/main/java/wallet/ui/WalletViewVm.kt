package wallet.ui

import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.WalletViewComposite

/**
 * The wallet screen as it renders: the sections its children last rendered.
 */
data class WalletViewVm(
    val composite: WalletViewComposite
)
