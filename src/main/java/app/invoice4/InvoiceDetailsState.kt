/*
 * Holds the invoice details screen state as a single InvoiceViewState value.
 */
package app.invoice4

data class InvoiceDetailsState(
    val viewState: InvoiceViewState
)
