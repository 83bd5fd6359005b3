package app.invoice.viewmodel

/**
 * The download button: enabled only when the invoice has a PDF url.
 */
data class DownloadVM(val text: String, val enabled: Boolean)
