/*
 * Shows the complete invoice details screen with the view model from createDetailsVM and a new
 * event handler.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_details.compose

import androidx.compose.runtime.Composable
import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow
import app.invoice.details2.InvoiceDetailsScreen
import invoiceui.InvoiceDetailsViewModels

@Composable
fun InvoiceDetailsScreenComposable() {
    // The handler is built inline without remember.
    InvoiceDetailsScreen(
        vm = InvoiceDetailsViewModels.createDetailsVM(),
        actionHandler = UIEventsHandlerAsUnifiedFlow(),
    )

}
