/*
 * Renders a trip's address card in Compose from an AddressDetailsItem view model, either as a lone
 * pickup row or as pickup, waypoints and drop. Each stop row pairs a narrow grey rail segment with
 * the address text, and the segments' rounded or square ends let stacked rows read as one
 * continuous track. Waypoints show either collapsed, as a dot strip with a stop-count button, or
 * expanded, as one row per waypoint followed by a hide button. Taps change nothing locally; they
 * emit GarvoTixEvent values through the given UiEventsHandler, and the card redraws when a new
 * view model arrives.
 */
package app.earnings.bridge

import acceptorder.compose.ppMoriFontFamily
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.ColorResources
import app.base.UiEventsHandler
import allera.setTestResourceId
import garvotix.viewmodel.GarvoTixV2VM.AddressDetailsItem
import garvotix.viewmodel.GarvoTixV2VM.AddressDetailsItem.FullAddressDetailsVM
import garvotix.viewmodel.GarvoTixV2VM.AddressDetailsItem.FullAddressDetailsVM.AddressItemVM
import garvotix.viewmodel.GarvoTixV2VM.AddressDetailsItem.FullAddressDetailsVM.WaypointAddressVM.Collapsed as CollapsedWaypointVM
import garvotix.viewmodel.GarvoTixV2VM.AddressDetailsItem.FullAddressDetailsVM.WaypointAddressVM.Expanded as ExpandedWaypointVM
import garvotix.viewmodel.GarvoTixV2VM.AddressDetailsItem.OnlyPickupAddressVM

@Composable
fun GarvoTixV2AddressComposeView(vm: AddressDetailsItem,
 uiEventsHandler: UiEventsHandler<GarvoTixEvent>,
)
{
    // animateContentSize lets the card's height change smoothly when the waypoint section swaps
    // between collapsed and expanded. Background comes before padding, so the 14dp inset sits
    // inside the white rounded card.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize()
            .background(
                color = colorResource(ColorResources.white_FCFCFD),
                shape = RoundedCornerShape(18.dp)
            )
            .padding(14.dp)
    ) {
        when (vm){
            is OnlyPickupAddressVM -> {
                // isActive is true here, which swaps the rail for a solid green dot, so a lone
                // pickup shows no track.
                AddressWithIllustration(StopType.PICKUP, vm.pickupAddress, true)
            }
            is FullAddressDetailsVM -> {
                FullAddressDetailsView(vm, uiEventsHandler)
            }
        }
    }
}

@Composable
private fun AddressDetail(
    address : AddressItemVM,
    modifier: Modifier = Modifier
){
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ){
        // Locality and timestamp are optional; when null their Text is skipped entirely and the
        // 4dp spacing closes up around the remaining lines.
        address.locality?.let {
            Text(
                text = it,
                color = colorResource(ColorResources.black_283548),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = ppMoriFontFamily,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(1.dp)
                    .setTestResourceId(tag = "text_address_locality")
            )
        }
        // The full address is always shown, limited to two lines and ending in an ellipsis when
        // longer.
        Text(
            text = address.fullAddress,
            color = colorResource(ColorResources.grey_62728D),
            fontSize = 12.sp,
            fontFamily = ppMoriFontFamily,
            lineHeight = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            modifier = Modifier
                .fillMaxWidth()
                .padding(1.dp)
                .setTestResourceId(tag = "text_address_full_address")
        )
        address.timestampLabel?.let {
            Text(
                text = it,
                color = colorResource(ColorResources.black_283548),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = ppMoriFontFamily,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(1.dp)
                    .setTestResourceId(tag = "text_address_timestamp")
            )
        }
    }
}

/**
 * Draws one rail segment: a 10dp-wide grey strip that fills the row's height, with a coloured dot
 * (green pickup, grey waypoint, red drop).
 */
@Composable
private fun AddressIllustration(stopType: StopType) {
    val color = when(stopType){
        StopType.PICKUP -> colorResource(ColorResources.green_16A35D)
        StopType.WAYPOINT -> colorResource(ColorResources.grey_62728D)
        StopType.DROP -> colorResource(ColorResources.red_E11D48)
    }
    Box(
        modifier = Modifier
            .width(10.dp)
            .fillMaxHeight()
            .background(
                color = colorResource(ColorResources.grey_f1f5f9),
                shape = when(stopType){
                    // Pickup rounds only the top and drop only the bottom, while waypoints stay
                    // square, so pickup, waypoints and drop stacked together form a single
                    // capsule.
                    StopType.PICKUP -> RoundedCornerShape(topStartPercent = 50, topEndPercent = 50, bottomStartPercent = 0, bottomEndPercent = 0)
                    StopType.WAYPOINT -> RoundedCornerShape(0)
                    StopType.DROP -> RoundedCornerShape(topStartPercent = 0, topEndPercent = 0, bottomStartPercent = 50, bottomEndPercent = 50)
                }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // End stops get an 8dp dot and waypoints a 6dp one; the dot sits at the top for pickup,
        // centre for waypoint and bottom for drop, marking the track's ends.
        Box(
            modifier = Modifier
                .size(if(stopType == StopType.WAYPOINT)6.dp else 8.dp)
                .background(color = color, shape = CircleShape)
                .align(when(stopType){
                    StopType.PICKUP -> Alignment.TopCenter
                    StopType.WAYPOINT -> Alignment.Center
                    StopType.DROP -> Alignment.BottomCenter
                })
        )
    }
}

@Composable
private fun AddressWithIllustration(stopType: StopType, address: AddressItemVM, isActive: Boolean = false) {
    // IntrinsicSize.Min fixes the row's height to its tallest child, the text column, which gives
    // the rail's fillMaxHeight a bounded height to stretch to.
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        if (isActive) {
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(
                        color = colorResource(ColorResources.green_0E8155),
                        shape = CircleShape
                    )
            )
        } else {
            AddressIllustration(stopType)
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // These spacers pad the text unevenly so the rail extends between rows: pickup gets
            // 10dp below, drop 10dp above, a waypoint 4dp on each side.
            Spacer(modifier = Modifier.height(
                when (stopType) {
                    StopType.PICKUP -> 0.dp
                    StopType.WAYPOINT -> 4.dp
                    StopType.DROP -> 10.dp
                }
            ))
            // The test tag is built from the lowercased stopType string, so with default enum
            // naming DROP yields "text_drop_address_detail".
            AddressDetail(address, modifier = Modifier
                .setTestResourceId(tag = "text_${stopType.toString().lowercase()}_address_detail"))
            Spacer(modifier = Modifier.height(
                when (stopType) {
                    StopType.PICKUP -> 10.dp
                    StopType.WAYPOINT -> 4.dp
                    StopType.DROP -> 0.dp
                }
            ))
        }
    }
}

/**
 * Emits its rows straight into the caller's Column rather than its own container, so pickup, the
 * waypoint box and drop stack vertically in the card.
 */
@Composable
private fun FullAddressDetailsView(vm : FullAddressDetailsVM, uiEventsHandler: UiEventsHandler<GarvoTixEvent>) {
    val waypointAddress = vm.waypointAddress
    AddressWithIllustration(StopType.PICKUP, vm.pickupAddress)
    // The animated Box keeps the collapsed-to-expanded swap from jumping, independently of the
    // outer card animation.
    Box(
        modifier = Modifier.animateContentSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // When waypointAddress is neither the collapsed nor the expanded type, nothing is drawn
        // here and the drop row follows the pickup row directly.
        if (waypointAddress is CollapsedWaypointVM) {
            WaypointCollapsedView(waypointAddress, uiEventsHandler)
        } else if (waypointAddress is ExpandedWaypointVM) {
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // Each waypoint gets its own row with a square rail segment, in list order.
                waypointAddress.waypoints.forEach {
                    AddressWithIllustration(StopType.WAYPOINT, it)
                }
            }
        }
    }
    AddressWithIllustration(StopType.DROP, vm.dropAddress)
    // The hide button appears only in the expanded state, below the drop row. Its 26dp start
    // padding is the 10dp rail plus the 16dp row spacing, which lines it up with the address text.
    if (waypointAddress is ExpandedWaypointVM) {
        Spacer(modifier = Modifier.height(12.dp))
        StopsView(
            text = waypointAddress.hideStopsLabel,
            modifier = Modifier.padding(start = 26.dp),
            onClick = {
                uiEventsHandler.emit(GarvoTixEvent.HideStopsClick)
            },
        )
    }
}

/**
 * Pill-shaped outlined button used for both the stop-count and hide labels; the caller supplies
 * the action.
 */
@Composable
private fun StopsView(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Only the container colour is overridden, and a 1dp grey border outlines the pill; other
    // button colours keep the Material3 defaults.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(ColorResources.white_FCFDFD)
        ),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
        border = BorderStroke(1.dp, colorResource(ColorResources.grey_D2D6DB)),
    ) {
        Text(
            text = text,
            color = colorResource(ColorResources.black_283548),
            fontSize = 12.sp,
            fontFamily = ppMoriFontFamily,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Draws count grey 6dp dots, 2dp apart and centred vertically, inside a square 10dp grey strip so
 * it joins the rounded pickup and drop segments. A count of zero or less leaves just the empty
 * strip.
 */
@Composable
private fun WaypointCollapsedIllustration(count: Int) {
    Column(
        modifier = Modifier
            .width(10.dp)
            .fillMaxHeight()
            .background(color = colorResource(ColorResources.grey_f1f5f9)),
        verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        repeat(count) {
            Box(
                modifier = Modifier
                    .size(6.dp)
                    .background(
                        color = colorResource(ColorResources.grey_62728D),
                        shape = CircleShape
                    )
            )
        }
    }
}

@Composable
private fun WaypointCollapsedView(vm: CollapsedWaypointVM, uiEventsHandler: UiEventsHandler<GarvoTixEvent>) {
    // IntrinsicSize.Min makes the dot strip exactly as tall as the stop-count button beside it.
    Row(
        modifier = Modifier
            .background(color = colorResource(ColorResources.white_FCFDFD))
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The dot count comes from its own field, separate from the label text, so the number of
        // dots drawn need not match the number in the label.
        WaypointCollapsedIllustration(vm.noOfStopsInIllustration)
        // Tapping the stop count emits NoOfStopsClick.
        StopsView(
            text = vm.noOfStopsLabel,
            onClick = {
                uiEventsHandler.emit(GarvoTixEvent.NoOfStopsClick)
            },
        )
    }
}
