package wallet.toolbar2

/**
 * The wallet toolbar's state: whether the invoice button shows its new-invoice nudge.
 */
data class WalletToolbarState2(
    val showInvoiceNudge: Boolean
)
