/*
 * Stacks the invoice detail building blocks in one column: a completed-trips summary, a solid
 * divider, a plain breakdown row, a dashed divider and a bold breakdown row. The trips data comes
 * from the shared details view model, and the two breakdown rows use fixed text built here.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_details.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import invoiceui.CompletedTripsView
import app.paymentview.DashedHorizontalLine
import invoiceui.HorizontalLine
import invoiceui.InvoiceBreakUpBold
import invoiceui.InvoiceBreakUpNormal
import invoiceui.InvoiceDetailsViewModels
import invoicemodels.InvoiceBreakUpItems

/**
 * Shows the invoice detail item layouts with sample data.
 */
@Composable
fun InvoiceDetailsItemLayoutsComposable() {
    // A full details view model is built, but only its completed-trips part is used.
    val completedTripVM = InvoiceDetailsViewModels.createDetailsVM().completedTripVM

    val normalBreakUp = InvoiceBreakUpItems.Normal("Northwind Platform Fees Paid", "AED 400.00")
    // The Bold variant takes three strings where Normal takes two.
    val boldBreakUp = InvoiceBreakUpItems.Bold(
        "Northwind Platform Fees Paid",
        "(Levies Debited - VAT)",
        "AED 400.0"
    )

    // Children sit 20 dp apart and are aligned to the start edge.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        CompletedTripsView(completedTripsVM = completedTripVM, modifier = Modifier)
        HorizontalLine()
        InvoiceBreakUpNormal(invoiceBreakUpItems = normalBreakUp)
        // The dashed line separates the plain row from the bold one.
        DashedHorizontalLine()
        InvoiceBreakUpBold(invoiceBreakUpItems = boldBreakUp)
    }
}
