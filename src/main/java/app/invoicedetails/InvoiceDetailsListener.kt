/*
 * Listener the builder hands to the interactor, with a single onDismiss callback.
 */
package app.invoicedetails

interface InvoiceDetailsListener {
  fun onDismiss()
}
