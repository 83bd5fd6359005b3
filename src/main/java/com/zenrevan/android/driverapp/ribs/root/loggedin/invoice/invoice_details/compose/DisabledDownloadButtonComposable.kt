/*
 * Shows the invoice download button in its disabled state, using a ready-made view model from
 * InvoiceDetailsViewModels and stretched to full width.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_details.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow
import app.invoice.details.InvoiceDetailsDownloadButton
import invoiceui.InvoiceDetailsViewModels

@Composable
fun DisabledDownloadButtonComposable() {
    // The event handler is built inline without remember, so each recomposition passes a new
    // instance.
    InvoiceDetailsDownloadButton(
        vm = InvoiceDetailsViewModels.disabledDownloadVM(),
        actionHandler = UIEventsHandlerAsUnifiedFlow(),
        modifier = Modifier.fillMaxWidth()
    )

}
