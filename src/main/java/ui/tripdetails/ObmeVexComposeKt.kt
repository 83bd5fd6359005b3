/*
 * Renders a green rounded card for a trip's next assigned order from an ObmeVexVM. The root view
 * shows a header line and then branches on the VM's details state: the full-details branch shows
 * an optional customer contact row, an address block and an optional cancel row, while the id-only
 * branch shows a single text box. Inside the address block, the pick-up and drop texts report
 * their vertical positions through onGloballyPositioned. AddressTV stores those positions in
 * remembered state and passes them to the dot-and-dash illustration, so the dots line up with the
 * texts only after a first layout pass. Click callbacks are handed straight to the buttons without
 * being handled here.
 */
package ui.tripdetails

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.ColorResources
import app.base.DrawableResources
import app.base.FontResources
import app.orderflow4.TripDetailsVM
import allera.setTestResourceId

/**
 * Public entry point. The caller must pass a modifier because there is no default, and it is
 * applied before the card's own background, border and padding.
 */
@Composable
fun ObmeVexComposeView(
    vm: TripDetailsVM.ObmeVexVM,
    modifier: Modifier,
    onCallChainedCustomerClick: () -> Unit,
    onCancelMideTiaClick: () -> Unit,
) {
    // Background and border use the same 10.dp shape so the half-transparent outline follows the
    // fill. Padding comes after both, so content is inset 8.dp inside the border rather than drawn
    // under it.
    Column(
        modifier = modifier
            .background(
                colorResource(ColorResources.green_0D8154),
                RoundedCornerShape(10.dp),
            )
            .border(
                width = 1.dp,
                color = colorResource(ColorResources.white_FCFCFD).copy(alpha = 0.5f),
                shape = RoundedCornerShape(10.dp),
            )
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NextOrderAssigned(vm.nextOrderAssignedText)
        Spacer(Modifier.height(8.dp))
        // Binding vm.details to a local lets each branch receive the smart-cast subtype directly.
        // The 8.dp spacer above sits between the header and whichever branch is shown.
        when (val state = vm.details) {
            is TripDetailsVM.ObmeVexVM.MideTiaState.AllOrderDetailsAvailable -> {
                AllOrderDetailsAvailableView(
                    state,
                    onCallChainedCustomerClick,
                    onCancelMideTiaClick
                )
            }
            is TripDetailsVM.ObmeVexVM.MideTiaState.OnlyOrderIdAvailable -> {
                OnlyOrderIdAvailableView(state.completeThisOrderText)
            }
        }
    }
}

/**
 * Stacks the contact row, address block and cancel row for the state where the full order is
 * known. The two callbacks are only forwarded to child views.
 */
@Composable
private fun AllOrderDetailsAvailableView(
    state: TripDetailsVM.ObmeVexVM.MideTiaState.AllOrderDetailsAvailable,
    onCallChainedCustomerClick: () -> Unit,
    onCancelMideTiaClick: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When customerName is null, both the contact row and its trailing spacer are skipped, so
        // the address block sits directly under the header spacer.
        state.customerName?.let {
            ContactView(it, onCallChainedCustomerClick)
            Spacer(Modifier.height(8.dp))
        }
        AdditionalDetailsTV(state.mideTiaAddressVM)
        // The spacer is placed inside the let before the cancel row, so no trailing gap is left
        // under the address block when there is no cancellation VM.
        state.mideTiaCancellationVM?.let {
            Spacer(Modifier.height(8.dp))
            CancelMideTiaView(
                zeroSuspensionText = it.zeroSuspensionText,
                cancelButtonText = it.cancelButtonText,
                onCancelMideTiaClick = onCancelMideTiaClick
            )
        }
    }
}

/**
 * Single row: emoji icon, bold label, then the cancel button pushed to the far end.
 */
@Composable
private fun CancelMideTiaView(
    zeroSuspensionText: String,
    cancelButtonText: String,
    onCancelMideTiaClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified leaves the drawable's own colours untouched instead of tinting it with
        // the content colour.
        Icon(
            painter = painterResource(DrawableResources.ic_halo_emoji), contentDescription = null,
            modifier = Modifier
                .setTestResourceId(
                    "img_halo_emoji"
                )
                .size(20.dp),
            tint = Color.Unspecified,
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = zeroSuspensionText,
            color = colorResource(ColorResources.white_FCFCFD),
            fontSize = 14.sp,
            modifier = Modifier.setTestResourceId(
                tag = "txt_zero_suspension"
            ),
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(FontResources.ppmori_bold)),
            lineHeight = 16.sp
        )
        // A weighted spacer takes all leftover width in the fillMaxWidth row, which pushes the
        // button to the end edge.
        Spacer(Modifier.weight(1f))
        Button(
            onClick = onCancelMideTiaClick,
            modifier = Modifier.setTestResourceId("btn_cancel_chained_order"),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(ColorResources.white_FCFCFD)
            ),
            shape = RoundedCornerShape(8.dp)
        ) {
            Text(
                text = cancelButtonText,
                color = colorResource(ColorResources.black_283548),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(FontResources.ppmori_bold)),
                lineHeight = 20.sp
            )
        }
    }
}

/**
 * Public row showing the customer name on white with a call button at the end. Tapping the button
 * invokes onCallChainedCustomerClick.
 */
@Composable
fun ContactView(customerName: String, onCallChainedCustomerClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                colorResource(ColorResources.white_FCFCFD),
                RoundedCornerShape(4.dp)
            )
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(DrawableResources.ic_user), contentDescription = null,
            modifier = Modifier.setTestResourceId("img_chained_customer"),
            tint = Color.Unspecified,
        )
        Spacer(Modifier.width(8.dp))
        // weight(1f) gives the name all remaining width after the icon, spacers and 24.dp button,
        // so a long name wraps instead of pushing the button off the row.
        Text(
            text = customerName,
            color = colorResource(ColorResources.black_283548),
            fontSize = 14.sp,
            modifier = Modifier
                .weight(1f)
                .setTestResourceId(tag = "txt_chained_customer_name"),
            fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
            lineHeight = 14.sp
        )
        Spacer(Modifier.width(8.dp))
        // The IconButton is forced to 24.dp, and the Crop scale on the image fills that box.
        IconButton(
            onClick = onCallChainedCustomerClick,
            modifier = Modifier
                .size(24.dp)
                .setTestResourceId(
                    "img_chained_customer_call"
                ),
        ) {
            Image(
                painter = painterResource(DrawableResources.ic_call), contentDescription = null,
                modifier = Modifier.setTestResourceId("img_chained_customer_call_icon"),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/**
 * Fallback for the id-only state: a full-width white box holding one text. The text repeats the
 * white background with a 6.dp corner.
 */
@Composable
private fun OnlyOrderIdAvailableView(completeThisOrderText: String) {
    Box(
        modifier = Modifier
            .background(
                colorResource(ColorResources.white_FCFCFD),
                RoundedCornerShape(4.dp)
            )
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = completeThisOrderText,
            color = Color.Black,
            fontSize = 14.sp,
            modifier = Modifier
                .setTestResourceId(tag = "txt_complete_this_order")
                .fillMaxWidth()
                .background(
                    colorResource(ColorResources.white_FCFCFD),
                    RoundedCornerShape(6.dp)
                )
                .padding(horizontal = 8.dp, vertical = 4.dp),
            fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
            lineHeight = 14.sp
        )
    }
}

/**
 * Header row with a carton icon and bold text, both drawn in white against the green card.
 */
@Composable
private fun NextOrderAssigned(nextOrderAssignedText: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A tint of Color.White recolours the whole icon, unlike the Unspecified tint used
        // elsewhere.
        Icon(
            painter = painterResource(DrawableResources.ic_carton), contentDescription = null,
            modifier = Modifier.setTestResourceId("img_next_order_assigned"),
            tint = Color.White,
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = nextOrderAssignedText,
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .fillMaxWidth()
                .setTestResourceId(
                    tag = "txt_next_order_assigned"
                ),
            fontFamily = FontFamily(Font(FontResources.ppmori_bold)),
            lineHeight = 16.sp
        )
    }
}


/**
 * White rounded container for the address block. IntrinsicSize.Min gives it a definite height, so
 * the fillMaxHeight children below resolve to the content's height.
 */
@Composable
private fun AdditionalDetailsTV(vm: TripDetailsVM.ObmeVexVM.MideTiaState.AllOrderDetailsAvailable.MideTiaAddressVM) {
    Box(
        modifier = Modifier
            .background(
                colorResource(ColorResources.white_FCFCFD),
                RoundedCornerShape(4.dp)
            )
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        contentAlignment = Alignment.TopStart
    ) {
        AddressTV(vm)
    }
}

/**
 * Owns the two measured y positions and connects the Address texts, which write them, to the
 * illustration, which reads them.
 */
@Composable
private fun AddressTV(vm: TripDetailsVM.ObmeVexVM.MideTiaState.AllOrderDetailsAvailable.MideTiaAddressVM) {
    // Both positions start at 0f until the first layout reports real values, so the first frame
    // draws the illustration with default padding.
    val pickUpYCordInPixel = remember { mutableFloatStateOf(0f) }
    val dropYCordInPixel = remember { mutableFloatStateOf(0f) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(
                start = 8.dp, top = 8.dp, end = 6.dp, bottom = 8.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The state values are read here during composition, so each callback write recomposes
        // this row and re-pads the illustration.
        PickUpToDropIllustration(pickUpYCordInPixel.floatValue, dropYCordInPixel.floatValue)
        Spacer(Modifier.width(6.dp))
        Address(
            vm,
            onPickUpPositioned = { pickUpYCordInPixel.floatValue = it },
            onDropPositioned = { dropYCordInPixel.floatValue = it }
        )
    }
}

/**
 * Column of pick-up text, optional stop-count chip and drop text. Each address text reports its y
 * offset within this column in pixels.
 */
@Composable
private fun Address(
    vm: TripDetailsVM.ObmeVexVM.MideTiaState.AllOrderDetailsAvailable.MideTiaAddressVM,
    onPickUpPositioned: (yCordinates: Float) -> Unit,
    onDropPositioned: (yCordinates: Float) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // positionInParent is measured relative to this Column. Because the pick-up text is the
        // first child, it normally reports 0.
        Text(
            text = vm.pickUpAddress,
            color = colorResource(ColorResources.black_2D2F34),
            fontSize = 14.sp,
            modifier = Modifier
                .setTestResourceId(
                    tag = "txt_pick_up_address"
                )
                .onGloballyPositioned { layoutCoordinates ->
                    onPickUpPositioned(layoutCoordinates.positionInParent().y)
                },
            fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
            lineHeight = 16.sp
        )
        Spacer(Modifier.height(8.dp))
        // When there is no stop count, the chip and its spacer are both skipped, so the drop text
        // moves up and reports a smaller y.
        if (vm.noOfStopsInMiddle != null) {
            // The !! depends on noOfStopsInMiddle returning the same non-null value on this second
            // read as it did in the check above.
            Text(
                text = vm.noOfStopsInMiddle!!,
                color = colorResource(ColorResources.gray_6C737F),
                fontSize = 12.sp,
                modifier = Modifier
                    .setTestResourceId(
                        "txt_number_of_stops_in_middle"
                    )
                    .background(
                        colorResource(ColorResources.white_F3F4F6),
                        RoundedCornerShape(4.dp),
                    )
                    .padding(horizontal = 4.dp),
                fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
                lineHeight = 12.sp
            )
            Spacer(Modifier.height(8.dp))
        }
        Text(
            text = vm.dropAddress,
            color = colorResource(ColorResources.black_2D2F34),
            fontSize = 14.sp,
            modifier = Modifier
                .setTestResourceId(
                    tag = "txt_drop_address"
                )
                .onGloballyPositioned { layoutCoordinates ->
                    onDropPositioned(layoutCoordinates.positionInParent().y)
                },
            fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
            lineHeight = 16.sp
        )
    }
}

/**
 * Draws a green dot, a dashed line and a red dot. Top and bottom padding derived from the measured
 * text positions move the two dots toward the pick-up and drop lines.
 */
@Composable
private fun PickUpToDropIllustration(
    pickUpYCordInPixel: Float,
    dropYCordInPixel: Float,
) {
    val density = LocalDensity.current
    // Despite the name, this holds the column's measured height in pixels. onGloballyPositioned
    // sits before padding, so the height includes the padding.
    val heightIntSizeLambdaDp = remember { mutableIntStateOf(0) }
    // Top padding is the pick-up y converted to dp plus 8.dp. Bottom padding is the column height
    // minus the drop y, converted to dp, minus 16.dp. Both are clamped at zero. Example at density
    // 2: height 200px and drop y 120px give 80px, which is 40.dp, minus 16 for 24.dp. On the first
    // frame both values are 0, so the bottom is clamped from -16.dp to 0.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .onGloballyPositioned { heightIntSizeLambdaDp.intValue = it.size.height }
            .padding(
                top = (with(density) {
                    pickUpYCordInPixel.toDp()
                } + 8.dp).coerceAtLeast(0.dp),
                bottom = (with(density) {
                    (heightIntSizeLambdaDp.intValue - dropYCordInPixel).toDp()
                } - 16.dp).coerceAtLeast(0.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Start dot, 8.dp and green like the card background.
        Box(
            modifier = Modifier
                .background(
                    colorResource(ColorResources.green_0D8154),
                    CircleShape
                )
                .size(8.dp)
        )
        // weight(1f) stretches the dashed line over all height left between the two dots, so the
        // dots sit at the padded top and bottom edges.
        DashedVerticalLine(modifier = Modifier
            .weight(1f)
            .align(Alignment.CenterHorizontally))
        // End dot, 8.dp and red.
        Box(
            modifier = Modifier
                .background(
                    Color.Red,
                    CircleShape
                )
                .size(8.dp)
        )
    }
}

/**
 * dashLength is in pixels and is used for both the drawn and the gap interval, so the default
 * gives 10px dashes separated by 10px gaps.
 */
@Composable
private fun DashedVerticalLine(modifier: Modifier = Modifier, dashLength: Float = 10f) {
    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLength, dashLength))
    Canvas(
        modifier = modifier
    ) {
        // The line runs at half the canvas width from top to bottom, so it is centred within
        // whatever width the caller's modifier provides. The stroke is 1.dp converted to pixels.
        drawLine(
            color = Color.Gray,
            start = Offset(size.width / 2, 0f),
            end = Offset(size.width / 2, size.height),
            strokeWidth = 1.dp.toPx(),
            pathEffect = pathEffect
        )
    }
}
