/*
 * Turns invoice details params and state into a screen state for the invoice view. map chooses the
 * branch from the state's inner view state. Success goes through mapSuccess, which combines the
 * amount card and the per-section item lists. Loading yields the LoadingViewModel singleton. Error
 * builds an ErrorViewModel from texts carried in params. The bold flag needs the last section and
 * its last index, which buildSections computes once and passes down into each buildSection call.
 */
package invoice.viewmodel

import app.common.toCurrencyString
import app.invoice2.InvoiceDetailItem
import app.invoice2.InvoiceDetails
import app.invoicedetails3.InvoiceDetailsParams
import app.invoice4.InvoiceDetailsState
import app.invoice4.InvoiceViewState as InvoiceDetailsViewState
import app.mvi.StateMapper
import app.util6.asCurrencyString

class InvoiceDetailsMapper : StateMapper<InvoiceDetailsParams, InvoiceDetailsState, InvoiceViewState> {

    companion object {}

    /**
     * The error branch passes an empty header title, so only the error text and the retry label
     * come from params.
     */
    override fun map(
        params: InvoiceDetailsParams,
        state: InvoiceDetailsState
    ): InvoiceViewState = when (val viewState = state.viewState) {
        is InvoiceDetailsViewState.Success -> mapSuccess(viewState.invoiceDetails)
        is InvoiceDetailsViewState.Loading -> LoadingViewModel
        is InvoiceDetailsViewState.Error -> ErrorViewModel("", params.errorText, params.retryBtnText)
    }

    private fun mapSuccess(invoiceDetails: InvoiceDetails): SuccessViewModel {
        return SuccessViewModel(
            headerTitle = invoiceDetails.invoiceTitle,
            invoiceAmountCardVM = buildAmountCard(invoiceDetails),
            invoiceCalculationText = invoiceDetails.invoiceCalculationsTitle,
            invoiceDetailSections = buildSections(invoiceDetails)
        )
    }

    private fun buildAmountCard(invoiceDetails: InvoiceDetails): InvoiceAmountCardViewModel {
        return InvoiceAmountCardViewModel(
            totalInvoiceCardAmount = invoiceDetails.invoiceAmount.toCurrencyString(),
            invoiceAmountSubtitle = invoiceDetails.invoiceAmountTitle,
            invoiceIssuer = invoiceDetails.invoiceIssuer.toInvoiceIssuer(),
            invoiceCardMessage = invoiceDetails.invoiceCreationTitle
        )
    }

    private fun buildSections(invoiceDetails: InvoiceDetails): List<InvoiceDetailsSectionViewModel> {
        val lastSection = invoiceDetails.invoiceDetails.lastOrNull()
        // This is -1 when there are no sections or when the last section is empty, so no item
        // index can match and nothing is bold. With sections of sizes 2 and 3, it is 2, so only
        // the third item of the second section is bold.
        val lastIndexOfLastSection = lastSection?.lastIndex ?: -1
        return invoiceDetails.invoiceDetails.map { section -> buildSection(section, lastSection, lastIndexOfLastSection) }
    }

    private fun buildSection(
        section: List<InvoiceDetailItem>,
        lastSection: List<InvoiceDetailItem>?,
        lastIndexOfLastSection: Int
    ): InvoiceDetailsSectionViewModel {
        // isHighlighted marks only strictly negative amounts: -5.0 is highlighted while 0.0 is
        // not.
        return InvoiceDetailsSectionViewModel(
            items = section.mapIndexedTo(ArrayList(section.size)) { sectionIndex, it ->
                InvoiceDetailItemViewModel(
                    title = it.title,
                    amount = it.amount.asCurrencyString(),
                    isHighlighted = it.amount < 0.0,
                    // only the final item of the final section is shown in bold
                    isBold = section == lastSection && sectionIndex == lastIndexOfLastSection
                )
            }
        )
    }

    /**
     * Matches issuer names exactly and case-sensitively, so any other string, including a
     * different casing, becomes OTHER.
     */
    private fun String.toInvoiceIssuer(): InvoiceIssuer = when (this) {
        "Porter" -> InvoiceIssuer.PORTER
        "Partner" -> InvoiceIssuer.PARTNER
        else -> InvoiceIssuer.OTHER
    }

}
