/*
 * Turns invoice list parameters into screen state. With no invoices it builds the empty state with
 * the no-invoice texts; otherwise it builds rows of month and invoice number. Both states share
 * the toolbar title, the year labels and a selected-year label prefixed with the fiscal-year
 * string.
 */
package app.invoice3

import app.date.getMonth
import app.invoice.Invoice
import app.invoicelist.InvoiceListParams
import app.mvi.StringScreen
import bgv.state.BgvInitState
import `in`.porter.driverapp.shared.root.loggedin.invoice.InvoiceStrings

class InvoiceStateMapper(private val strings: InvoiceStrings) :
    StringScreen<InvoiceListParams, BgvInitState, InvoiceState>() {

    /**
     * For selected year 2023 the label is strings.fy, a space, then 2023.
     */
    private fun emptyState(params: InvoiceListParams) = InvoiceState.Empty(
        toolbarTitle = strings.vatInvoices,
        selectedYear = "${strings.fy} ${params.invoiceList.selectedYear}",
        years = mapYears(params.invoiceList.years),
        title = strings.noInvoiceFound,
        desc = strings.noInvoiceDesc,
        hint = strings.noInvoiceHint
    )

    private fun listState(params: InvoiceListParams) = InvoiceState.InvoiceList(
        toolbarTitle = strings.vatInvoices,
        selectedYear = "${strings.fy} ${params.invoiceList.selectedYear}",
        years = mapYears(params.invoiceList.years),
        invoices = mapInvoices(params.invoiceList.invoices)
    )

    private fun mapInvoices(invoices: List<Invoice>) =
        invoices.map {
            InvoiceVM(month = getMonth(it.month), invoiceNumber = it.invoiceNumber)
        }

    /**
     * Years become plain decimal text, so 2024 gives "2024".
     */
    private fun mapYears(years: List<Int>) = years.map { it.toString() }
    /**
     * The state argument is ignored; only whether invoices exist decides which state is built.
     */
    override fun map(params: InvoiceListParams, state: BgvInitState): InvoiceState =
        if (params.invoiceList.invoices.isEmpty()) emptyState(params) else listState(params)
}
