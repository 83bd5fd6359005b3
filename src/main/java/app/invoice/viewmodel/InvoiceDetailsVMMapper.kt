package app.invoice.viewmodel

import app.invoicedetails.InvoiceDetailsParams
import app.mvi.StateMapper
import app.util6.asCurrencyString
import `in`.porter.driverapp.shared.root.loggedin.invoice.InvoiceStrings
import state.State2

/**
 * Maps the invoice in the params to its rows and download button; the state carries nothing.
 * The download button is enabled only when the invoice has a PDF url.
 */
class InvoiceDetailsVMMapper(
    private val strings: InvoiceStrings
) : StateMapper<InvoiceDetailsParams, State2, InvoiceDetailsVM> {

    override fun map(params: InvoiceDetailsParams, state: State2): InvoiceDetailsVM {
        val detail = params.invoiceDetail
        val hasPdf = detail.invoicePDFUrl != null
        return InvoiceDetailsVM(
            items = listOf(
                InvoiceDetailsVM.ItemVM(strings.totalCompletedTrips, "${detail.totalCompletedTrips}"),
                InvoiceDetailsVM.ItemVM(strings.otherLeviesDebited, detail.otherLeviesDebited.asCurrencyString()),
                InvoiceDetailsVM.ItemVM(strings.porterPlatformFees, detail.porterPlatformFees.asCurrencyString()),
                InvoiceDetailsVM.ItemVM(strings.vat, detail.vat.asCurrencyString()),
                InvoiceDetailsVM.ItemVM(strings.otherLeviesCredited, detail.otherLeviesCredited.asCurrencyString()),
                InvoiceDetailsVM.ItemVM(strings.totalBilledAmount, detail.totalBilledAmount.asCurrencyString()),
                InvoiceDetailsVM.ItemVM(strings.totalSettlement, detail.totalSettlement.asCurrencyString()),
            ),
            downloadVM = DownloadVM(
                text = if (hasPdf) strings.download else strings.downloadDisabled,
                enabled = hasPdf
            )
        )
    }
}
