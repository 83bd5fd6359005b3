/*
 * Converts the invoice list response into the domain InvoiceList. Each InvoiceAM becomes an
 * Invoice that keeps only its number, month and year, and the years list is copied through
 * unchanged.
 */
package app.invoice5

import app.invoice.Invoice
import app.invoice.InvoiceList
import `in`.porter.driverapp.shared.root.loggedin.invoice.data.models.InvoiceAM
import `in`.porter.driverapp.shared.root.loggedin.invoice.data.models.InvoiceListResponseAM

class InvoiceListMapper {
    private fun toInvoiceSummary(invoiceAM: InvoiceAM): Invoice {
        return Invoice(
            invoiceNumber = invoiceAM.invoiceNumber,
            month = invoiceAM.month,
            year = invoiceAM.year
        )
    }

    /**
     * selectedYear comes from the caller's year argument, not from the response, so it records the
     * year that was asked for. An empty invoices list maps to an empty list.
     */
    fun toInvoiceList(invoiceListResponseAM: InvoiceListResponseAM, year: Int): InvoiceList {
        val invoices = invoiceListResponseAM.invoiceListAM.invoices.map { toInvoiceSummary(it) }
        val invoiceListAM = invoiceListResponseAM.invoiceListAM
        return InvoiceList(
            selectedYear = year,
            invoices = invoices,
            years = invoiceListAM.years
        )
    }
}
