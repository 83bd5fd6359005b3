/*
 * Converts an invoice list API response into a paged InvoiceList. Each InvoiceAM is mapped to an
 * Invoice holding its number, month and year, and the response's list of years is passed through
 * unchanged.
 */
package in.porter.driverapp.shared.root.loggedin.invoice.data;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import in.porter.driverapp.shared.root.loggedin.invoice.data.models.InvoiceAM;
import invoiceapi.InvoiceListResponse;

import app.invoice2.Invoice;
import app.invoices.ui.InvoiceList;

import kotlin.jvm.internal.Intrinsics;

public final class InvoiceMapper {

    public final Invoice mapInvoice(InvoiceAM invoice) {
        return new Invoice(invoice.getInvoiceNumber(), invoice.getMonth(), invoice.getYear());
    }

    @NotNull
    public final InvoiceList toInvoiceList(@NotNull final InvoiceListResponse invoiceListResponseAM, int page) {
        Intrinsics.checkNotNullParameter(invoiceListResponseAM, "invoiceListResponseAM");
        // The invoices keep the order they have in the response, and an empty array gives an empty
        // list.
        final List<Invoice> invoiceList = new ArrayList<>();
        for(final InvoiceAM invoiceAM : invoiceListResponseAM.getInvoiceListAM().getInvoices()) {
            invoiceList.add(mapInvoice(invoiceAM));
        }
        final List<Integer> years = invoiceListResponseAM.getInvoiceListAM().getYears();
        return new InvoiceList(page, invoiceList, years);
    }
}
