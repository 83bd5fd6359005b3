/*
 * Flattens an invoice detail API response into the app's InvoiceDetail model. It unwraps the
 * nested InvoiceDetailAM and copies its amounts, trip count and PDF link across.
 */
package in.porter.driverapp.shared.root.loggedin.invoice.data;

import org.jetbrains.annotations.NotNull;

import in.porter.driverapp.shared.root.loggedin.invoice.data.models.InvoiceDetailAM;
import invoiceapi.InvoiceDetailResponse;

import app.invoice.InvoiceDetail;

import kotlin.jvm.internal.Intrinsics;

public final class InvoiceDetailMapper {
    @NotNull
    public final InvoiceDetail toInvoiceDetail(@NotNull final InvoiceDetailResponse invoiceDetailsResponseAM) {
        Intrinsics.checkNotNullParameter(invoiceDetailsResponseAM, "invoiceDetailsResponseAM");
        final InvoiceDetailAM invoiceDetailAM = invoiceDetailsResponseAM.getInvoiceDetailAM();
        // The arguments are positional, so their order must match the InvoiceDetail constructor:
        // debited levies, platform fees, VAT, credited levies, total billed, total settlement,
        // completed trips, then the PDF URL.
        return new InvoiceDetail(
                invoiceDetailAM.getOtherLeviesDebited(),
                invoiceDetailAM.getPorterPlatformFees(),
                invoiceDetailAM.getVat(),
                invoiceDetailAM.getOtherLeviesCredited(),
                invoiceDetailAM.getTotalBilledAmount(),
                invoiceDetailAM.getTotalSettlement(),
                invoiceDetailAM.getTotalCompletedTrips(),
                invoiceDetailAM.getInvoicePDFUrl()
        );
    }
}
