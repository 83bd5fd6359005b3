/*
 * Draws the header of a GarvoTixV2 order screen from a GarvoTixV2VM.HeaderVM, stacking a title
 * row, an optional detail box and a date and order ID block in one centered column. The public
 * composable reads the view model and passes parts of it to two private composables. No state is
 * kept here, so each recomposition draws from the current vm values. The isPositive flag of the
 * additional detail picks one of two styles for the box border, the background and the description
 * text. Each text and icon gets a test resource ID so UI tests can find it.
 */
package app.earnings.bridge

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.ColorResources
import app.base.DrawableResources
import allera.setTestResourceId
import garvotix.viewmodel.GarvoTixV2VM
import acceptorder.compose.porterTypographyM3
import acceptorder.compose.ppMoriFontFamily

@Composable
fun GarvoTixV2HeaderView(vm: GarvoTixV2VM.HeaderVM) {
    // Children are spaced 8.dp apart and centered; fillMaxWidth lets the detail box below stretch
    // across the full width.
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The cancel-trip icon shows only for CANCELLED; for any other status the row holds
            // just the title, which the parent column still centers.
            if (vm.orderStatus == GarvoTixV2VM.HeaderVM.OrderStatus.CANCELLED) {
                // contentDescription is null, so accessibility services skip the icon, and
                // Color.Unspecified draws the drawable in its own colors instead of tinting it.
                Icon(
                    painter = painterResource(DrawableResources.ic_location_pin_cancel_trip),
                    contentDescription = null,
                    modifier = Modifier.setTestResourceId("icon_order_status"),
                    tint = Color.Unspecified
                )
            }
            Text(
                text = vm.title,
                modifier = Modifier.setTestResourceId("text_order_title"),
                color = colorResource(ColorResources.black_283548),
                style = porterTypographyM3.headlineSmall
            )
        }
        // When additionalDetail is null nothing is emitted, and spacedBy adds no gap for it, since
        // spacing goes only between emitted children.
        vm.additionalDetail?.let { data -> additionalDetailsView(data) }
        dateAndOrderIdView(vm)
    }
}

/**
 * Both the outline and the fill use the same 10.dp rounded shape, so the two edges line up.
 */
@Composable
private fun additionalDetailsView(additionalDetail: GarvoTixV2VM.HeaderVM.AdditionalDetail) {
    // Padding comes after border and background in the chain, so the 12.dp inset lies inside the
    // colored, outlined area rather than outside it.
    Column(modifier = Modifier
        .fillMaxWidth()
        .border(
            width = 1.dp,
            color = if (additionalDetail.isPositive) colorResource(ColorResources.gray_E1E8EF) else colorResource(ColorResources.red_BE123C),
            shape = RoundedCornerShape(10.dp)
        )
        .background(
            color = if (additionalDetail.isPositive) colorResource(ColorResources.blue_E0EFFF) else colorResource(ColorResources.red_FFF1F2),
            shape = RoundedCornerShape(10.dp)
        )
        .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            modifier = Modifier.padding(2.dp).setTestResourceId("text_additional_detail_title"),
            text = additionalDetail.title,
            color = colorResource(ColorResources.black_283548),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = ppMoriFontFamily,
            lineHeight = 14.sp
        )
        // The negative case uses red SemiBold text and the positive case uses black Normal text;
        // TextAlign.Center keeps wrapped lines centered, which column alignment alone would not
        // do.
        Text(
            modifier = Modifier.padding(2.dp).setTestResourceId("text_additional_detail_description"),
            text = additionalDetail.description,
            color = colorResource(if (additionalDetail.isPositive) ColorResources.black_283548 else ColorResources.red_BE123C),
            fontSize = 12.sp,
            fontWeight = if (additionalDetail.isPositive) FontWeight.Normal else FontWeight.SemiBold,
            fontFamily = ppMoriFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 12.sp
        )
    }
}

@Composable
private fun dateAndOrderIdView(vm: GarvoTixV2VM.HeaderVM) {
    // This column has no fillMaxWidth, so it wraps its two texts and relies on the parent column
    // to center it.
    Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            modifier = Modifier.padding(2.dp).setTestResourceId("text_date_label"),
            text = vm.dateLabel,
            color = colorResource(ColorResources.gray_62728D),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = ppMoriFontFamily,
            lineHeight = 14.sp
        )
        // Same gray 14.sp SemiBold style as the date label, so the two lines read as one block.
        Text(
            modifier = Modifier.padding(2.dp).setTestResourceId("text_order_id"),
            text = vm.orderId,
            color = colorResource(ColorResources.gray_62728D),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = ppMoriFontFamily,
            lineHeight = 14.sp
        )
    }
}
