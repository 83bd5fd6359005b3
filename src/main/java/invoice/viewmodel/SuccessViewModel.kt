/*
 * Success screen state combining the header, amount card, calculation heading and ordered detail
 * sections. The mapper's success path produces all of these from one invoice details value.
 */
package invoice.viewmodel

data class SuccessViewModel(
        val headerTitle: String,
        val invoiceAmountCardVM: InvoiceAmountCardViewModel,
        val invoiceCalculationText: String,
        val invoiceDetailSections: List<InvoiceDetailsSectionViewModel>
) : InvoiceViewState() {
    override fun toString() =
        "SuccessVM(headerTitle=$headerTitle, invoiceAmountCardVM=$invoiceAmountCardVM, invoiceCalculationText=$invoiceCalculationText, invoiceDetailSections=$invoiceDetailSections)"
}
