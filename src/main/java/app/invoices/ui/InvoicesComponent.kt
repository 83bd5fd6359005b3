/*
 * Renders a scrollable list of invoice rows and turns a tap on a row into an event. InvoiceList
 * walks the view state's invoices in order and draws one InvoiceItem per entry, giving each the
 * same UiEventsHandler. Each row emits InvoiceItemClicks carrying its own invoice, so the handler
 * can tell which row was tapped. A row shows an issuer icon, the period, the amount and a forward
 * arrow.
 */
package app.invoices.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.base.UiEventsHandler
import app.theme.ColorPalette
import allera.toColor
import invoices4.InvoiceItemVm
import invoices4.SuccessViewState

@Composable
fun InvoiceItem(invoice: InvoiceItemVm, uiEventsHandler: UiEventsHandler<InvoicesUiEvent>, modifier: Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(8.dp))
            .border(BorderStroke(1.dp, Color.LightGray), RoundedCornerShape(8.dp))
            .padding(12.dp)
            .clickable { uiEventsHandler.emit(InvoicesUiEvent.InvoiceItemClicks(invoice)) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The Box, the first Spacer and the Column build on the caller's modifier rather than a
        // fresh Modifier, so anything set on it is applied to them too; InvoiceList passes the
        // bare Modifier.
        Box(
            modifier = modifier
                .size(40.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The match is exact and case-sensitive: "Partner" and "Porter" each pick their own
            // icon, while any other value, such as "partner", gets the fallback icon.
            val drawableId =
                when (invoice.invoiceIssuer) {
                    "Partner" -> DrawableResources.ic_parter_invoice_issuer
                    "Porter" -> DrawableResources.ic_porter_invoice_issuer
                    else -> DrawableResources.ic_other_invoice_issuer
                }
            Image(
                painter = painterResource(drawableId),
                contentDescription = null,
            )
        }
        Spacer(modifier = modifier.width(16.dp))
        // weight(1f) gives this column all the width left after the icon, spacer, amount and
        // arrow, which pushes the amount and arrow to the row's right edge.
        Column(
            modifier = modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = invoice.period,
                fontWeight = FontWeight.Bold,
            )
        }
        Text(
            text = invoice.invoiceAmount,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.width(2.dp))
        Image(
            painter = painterResource(DrawableResources.weekly_earning_v2_forward_ic),
            contentDescription = "forwarIcon",
        )
    }
}

@Composable
fun InvoiceList(
    vm: SuccessViewState.InvoicesContent.SuccessState,
    uiEventsHandler: UiEventsHandler<InvoicesUiEvent>,
    modifier: Modifier
) {
    // verticalScroll comes before padding, so the 16dp padding scrolls with the items; background
    // comes after padding, so the colour fills only the area inside it.
    Column(
            modifier = modifier
                    .verticalScroll(rememberScrollState())
                    .focusable()
                    .padding(16.dp)
                    .background(color = ColorPalette.WHITE_F8F8F8.toColor()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows appear in the list's order with 8dp gaps between them; an empty list leaves
            // only the padded column.
            vm.invoices.forEach { invoice ->
                InvoiceItem(invoice = invoice, uiEventsHandler = uiEventsHandler, modifier = Modifier)
            }
        }

}
