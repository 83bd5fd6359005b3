/*
 * Display data for the wallet toolbar's invoice entry and its new-invoice indicator.
 */
package wallet.toolbar3

data class WalletInvoiceVM(
    val text: String,
    val isNewInvoiceAvailable: Boolean
)
