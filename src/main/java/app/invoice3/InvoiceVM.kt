/*
 * One invoice row: display month text and its invoice number.
 */
package app.invoice3

data class InvoiceVM(val month: String, val invoiceNumber: String)
