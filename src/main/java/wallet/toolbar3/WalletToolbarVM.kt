/*
 * Toolbar title plus an optional invoice entry, null for India.
 */
package wallet.toolbar3

data class WalletToolbarVM(
    val title: String,
    val walletInvoiceVM: WalletInvoiceVM?
)
