/*
 * Groups the item rows of one invoice section in the order the mapper gives them.
 */
package invoice.viewmodel

data class InvoiceDetailsSectionViewModel(
        val items: List<InvoiceDetailItemViewModel>
) {
    override fun toString() = "InvoiceDetailsSectionVM(items=$items)"
}
