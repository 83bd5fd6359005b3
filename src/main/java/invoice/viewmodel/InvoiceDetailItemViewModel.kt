/*
 * One row of an invoice section: a title, a formatted amount, and flags the mapper sets for
 * negative amounts and for the final row.
 */
package invoice.viewmodel

data class InvoiceDetailItemViewModel(
        val title: String,
        val amount: String,
        val isHighlighted: Boolean,
        val isBold: Boolean
) {
    override fun toString() =
        "InvoiceDetailItemVM(title=$title, amount=$amount, isHighlighted=$isHighlighted, isBold=$isBold)"
}
