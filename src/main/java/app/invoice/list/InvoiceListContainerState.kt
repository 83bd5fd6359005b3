/*
 * Immutable state that holds only the year selected in the invoice list.
 */
package app.invoice.list

data class InvoiceListContainerState(
  val selectedYear: Int,
)
