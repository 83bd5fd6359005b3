/*
 * Draws an invoice summary as two overlapping cards inside one Box: an issuer card below, and a
 * dark amount card drawn over its upper part. The issuer card's background colour and icon are
 * both chosen from vm.invoiceIssuer, and it shows vm.invoiceCardMessage. The amount card shows
 * vm.totalInvoiceCardAmount and vm.invoiceAmountSubtitle. The composable only reads these values
 * from the view model and sends nothing back. The overlap comes from child order in the Box, where
 * a later child is painted above an earlier one.
 */
package app.invoice.details2

import androidx.compose.foundation.Image
import app.base.DrawableResources
import app.theme.ColorPalette
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import allera.toColor
import invoice.viewmodel.InvoiceAmountCardViewModel
import invoice.viewmodel.InvoiceIssuer

@Composable
fun InvoiceScreenWithOverlay(vm: InvoiceAmountCardViewModel, modifier: Modifier) {
    Box(
        modifier = modifier.wrapContentSize().padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {

        // PARTNER gets yellow, PORTER gets blue, and any other issuer value gets grey. The icon
        // chosen further down follows the same three cases, so a change here needs the same change
        // there.
        val backgroundColor = when (vm.invoiceIssuer) {
            InvoiceIssuer.PARTNER -> ColorPalette.YELLOW_FEF3C7.toColor()
            InvoiceIssuer.PORTER -> ColorPalette.BLUE_E0EFFF.toColor()
            else -> ColorPalette.GREY_CBD5E1.toColor()
        }
        // This card is a fixed 128dp tall and aligned to the bottom of the outer Box. Background
        // comes before padding in the chain, so the colour fills all 128dp while the 40dp top
        // padding pushes the content down. That leaves the upper strip free for the amount card,
        // which is drawn later at the top and overlaps it.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(128.dp)
                .background(backgroundColor, shape = RoundedCornerShape(12.dp))
                .align(Alignment.BottomCenter)
                .padding(top = 40.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The row is bottom-aligned inside the padded area, so the icon and message sit at the
            // lower edge of the visible issuer card.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 8.dp, top = 12.dp, end = 8.dp, bottom = 2.dp)
                    .align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon uses the same issuer mapping as the background, with a generic invoice
                // icon as the fallback.
                val painter = when (vm.invoiceIssuer) {
                    InvoiceIssuer.PARTNER -> painterResource(DrawableResources.ic_invoice_details_partner)
                    InvoiceIssuer.PORTER -> painterResource(DrawableResources.ic_invoice_details_porter)
                    else -> painterResource(DrawableResources.ic_invoice_other)
                }
                Image(
                    painter = painter,
                    contentDescription = "forwarIcon",
                    modifier = modifier
                        .padding(8.dp)
                )
                // The message is padded 12dp down so it lines up below the top of the 8dp-padded
                // icon.
                Text(
                    text = vm.invoiceCardMessage,
                    modifier = modifier.padding(top = 12.dp),
                    color = Color.Black,
                    fontSize = 12.sp
                )
            }
        }
        // Amount card, drawn on top of the issuer card
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(
                    color = ColorPalette.NAVY_BLUE_1E293B.toColor(),
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The bold 24sp total is drawn first, and the subtitle under it uses 70% alpha white,
            // so the amount stays the most prominent text.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = vm.totalInvoiceCardAmount,
                    color = Color.White,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = vm.invoiceAmountSubtitle,
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = 16.sp
                )
            }
        }
    }
}
