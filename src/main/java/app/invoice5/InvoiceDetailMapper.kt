/*
 * Turns the detail response into the domain InvoiceDetail by unwrapping its nested invoiceDetailAM
 * and copying its eight fields across one to one, with no conversion, defaults or checks.
 */
package app.invoice5

import app.invoice.InvoiceDetail
import `in`.porter.driverapp.shared.root.loggedin.invoice.data.models.InvoiceDetailsResponseAM

class InvoiceDetailMapper {
    fun toInvoiceDetail(invoiceDetailsResponseAM: InvoiceDetailsResponseAM): InvoiceDetail {
        // Every field is read from this nested object; the wrapper supplies nothing else.
        val invoiceDetailAM = invoiceDetailsResponseAM.invoiceDetailAM
        return InvoiceDetail(
            otherLeviesDebited = invoiceDetailAM.otherLeviesDebited,
            porterPlatformFees = invoiceDetailAM.porterPlatformFees,
            vat = invoiceDetailAM.vat,
            otherLeviesCredited = invoiceDetailAM.otherLeviesCredited,
            totalBilledAmount = invoiceDetailAM.totalBilledAmount,
            totalSettlement = invoiceDetailAM.totalSettlement,
            totalCompletedTrips = invoiceDetailAM.totalCompletedTrips,
            invoicePDFUrl = invoiceDetailAM.invoicePDFUrl
        )
    }
}
