package app.invoice.viewmodel

/**
 * The invoice's rows, each a label from InvoiceStrings with its value, and the download button.
 */
data class InvoiceDetailsVM(
    val items: List<ItemVM>,
    val downloadVM: DownloadVM
) {
    data class ItemVM(val title: String, val value: String)
}
