/*
 * Events the invoice list emits; only an item click carries data.
 */
package invoice.list.compose

sealed class InvoiceListUiEvent {
    object EmptyEvent : InvoiceListUiEvent()
    object OtherEvent : InvoiceListUiEvent()
    data class InvoiceItemClick(val invoiceId: String) : InvoiceListUiEvent()
}
