/*
 * Renders an order's payment breakdown as a bold heading above a rounded light panel with one row
 * per breakup item. The public composable reads the heading text and item list from the view model
 * and picks a row view for each item by its subtype. Only the Default subtype has a branch, and it
 * goes to the private row view. That view pairs a one-line title with a styled amount.
 */
package app.earnings.bridge

import acceptorder.compose.ppMoriFontFamily
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.ColorResources
import app.base.FontResources
import allera.setTestResourceId
import garvotix.viewmodel.GarvoTixV2VM
import ui.commoncomposeviews.StyledText

@Composable
fun GarvoTixV2PaymentDetails(
    vm: GarvoTixV2VM.OrderBreakupVM
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = vm.paymentDetailsLabel,
            modifier = Modifier.setTestResourceId(tag = "text_payment_details_label"),
            color = colorResource(id = ColorResources.black_283548),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = ppMoriFontFamily,
            lineHeight = 18.sp
        )

        Spacer(
            modifier = Modifier.height(12.dp)
        )

        // The background is applied before the padding, so the 16dp inset falls inside the rounded
        // fill. spacedBy puts 16dp only between rows, not before the first or after the last.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .background(
                    color = colorResource(id = ColorResources.white_FCFCFD),
                    shape = RoundedCornerShape(18.dp)
                )
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Rows follow the list order. An empty list still draws the panel, about 32dp tall
            // from its padding alone.
            vm.breakupItemsVM.forEach { item ->
                when(item) {
                    is GarvoTixV2VM.OrderBreakupVM.BreakupItemVM.Default -> {
                        DefaultBreakupItemView(item)
                    }
                }
            }
        }
    }
}

@Composable
private fun DefaultBreakupItemView(
    item: GarvoTixV2VM.OrderBreakupVM.BreakupItemVM.Default
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title only the width left after the amount and the 12dp gap. A long
        // title is cut to one line with an ellipsis instead of pushing the amount out of the row.
        Text(
            text = item.title,
            modifier = Modifier
                .weight(1f)
                .setTestResourceId(tag = "text_payment_item_title"),
            color = colorResource(id = ColorResources.gray_62728D),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = ppMoriFontFamily,
            lineHeight = 14.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // The Compose colour is turned into an ARGB Int with toArgb for this view. The size 14f
        // matches the title's 14sp.
        StyledText(
            Modifier.setTestResourceId(tag = "text_payment_item_amount"),
            item.amount.content,
            14f,
            colorResource(ColorResources.black_283548).toArgb(),
            FontResources.ppmori_semi_bold
        )
    }
}
