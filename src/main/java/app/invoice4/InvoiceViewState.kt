/*
 * Models the invoice screen as Loading, as Success carrying InvoiceDetails, or as Error, and each
 * case's toString gives a fixed label that includes the details for Success.
 */
package app.invoice4

import app.invoice2.InvoiceDetails

sealed class InvoiceViewState {

    data object Loading : InvoiceViewState() {
		override fun toString() = "LOADING"
	}
    data class Success(
        val invoiceDetails: InvoiceDetails
    ) : InvoiceViewState() {
		override fun toString() = "SUCCESS(invoiceDetails=$invoiceDetails)"
	}
    data object Error : InvoiceViewState() {
		override fun toString() = "ERROR"
	}
}
