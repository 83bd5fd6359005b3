/*
 * Defines the closed set of invoice screen events: a back tap and a retry tap.
 */
package app.invoice.details2

sealed class InvoiceEvent {
    data object OnBackClicked : InvoiceEvent()
    data object OnRetryClicks : InvoiceEvent()
}
