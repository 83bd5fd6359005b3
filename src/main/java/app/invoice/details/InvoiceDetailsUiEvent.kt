package app.invoice.details

sealed class InvoiceDetailsUiEvent {
    data object BackClick : InvoiceDetailsUiEvent()
    data object DownloadRequested : InvoiceDetailsUiEvent()
}
