/*
 * Renders a tappable card that summarizes a scheduled order: an optional service-type tag, the
 * vehicle name, pickup details, the start and end addresses with an optional waypoint-count line,
 * optional ralvatix details and a fare footer. ScheduleOrderDetailsCard is the entry point. It
 * picks the START and END waypoints and hands them to AddressDetails, which stacks two
 * WaypointAddress rows around WaypointsCountText. Each WaypointAddress delegates its header line
 * to WaypointAddressHeader, which branches on the HeaderVM subtype and gets icons from
 * orderIconPainter. Row heights and the count line's padding change with the header subtype.
 */
package app.scheduleorder.bridge

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.base.DrawableResources
import app.details.FloorAccessType
import app.details.HeaderVM
import app.details.HeaderVM.NoHeaderVM
import app.details.OrderTypeTag
import app.details.ScheduleOrdersVM as ScheduleOrderItem
import app.details.HeaderVM.TextOnlyHeaderVM
import app.details.HeaderVM.TextWithIconHeaderVM
import app.details.GalviVioVM
import app.ralvatix.RalvaTixDetails
import app.ralvatix.WaypointTracker
import app.order.viewmodel.WaypointVM
import app.theme.ColorPalette
import app.galvivio.DashedLine
import allera.conditional
import allera.toColor
import galbelio.PickupDetails
import ui.commoncomposeviews.OrderServiceTypeTag
import ui.pmodifiers.BorderType
import ui.pmodifiers.sideBorder

/**
 * Picks the icon for an icon header. A FloorAccessType of Lift gives the elevator drawable, any
 * other FloorAccessType gives steps, and any icon that is not a FloorAccessType gives the path
 * drawable. It must run inside composition because painterResource is composable.
 */
@Composable
private fun orderIconPainter(header: TextWithIconHeaderVM<*>): Painter =
    when (header.icon) {
        is FloorAccessType -> when (header.icon) {
            // Only the Lift value matches here, so every other FloorAccessType value falls through
            // to the steps icon.
            FloorAccessType.Lift -> painterResource(DrawableResources.ic_elevator)
            else -> painterResource(DrawableResources.ic_steps)
        }

        else -> painterResource(DrawableResources.ic_path)
    }

/**
 * A tap anywhere on the card calls onClick with vm.orderId. The sections are drawn top to bottom
 * in a single Column.
 */
@Composable
fun ScheduleOrderDetailsCard(
    vm: ScheduleOrderItem,
    modifier: Modifier = Modifier,
    onClick: (orderId: Int) -> Unit,
) {
    // The clip comes before clickable in the chain, so the touch ripple stays inside the 12dp
    // rounded corners.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(12.dp))
            .clickable { onClick(vm.orderId) },
        elevation = 0.dp
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // Normal orders get 16dp of top space instead of a tag. OutStation orders get a
            // centered tag that takes its title and colors from the order type.
            when (val orderType = vm.orderType) {
                OrderTypeTag.Normal -> Spacer(modifier = Modifier.padding(top = 16.dp))
                is OrderTypeTag.OutStation -> Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    contentAlignment = Alignment.Center
                ) {

                    // widthIn(180.dp) sets only a minimum width of 180dp, so a long title can make
                    // the tag wider.
                    OrderServiceTypeTag(modifier = Modifier
                        .padding(
                            start = 16.dp,
                            end = 8.dp,
                            bottom = 8.dp
                        )
                        .widthIn(180.dp),
                        orderType.title,
                        orderType.textColor.toColor(),
                        orderType.bgColor.toColor()
                    )

                }
            }
            Header(
                text = vm.vehicleName,
            )
            // The pickup block has a fixed height of 64dp. Padding is applied before background,
            // so the gray 8dp-rounded area does not include the outer 16dp margins.
            PickupDetails(
                vm.pickupDetails,
                modifier = Modifier
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                    .height(64.dp)
                    .background(ColorPalette.GRAY_F5F7FA.toColor(), RoundedCornerShape(8.dp))
            )

            // first throws NoSuchElementException when there is no match, so vm.waypointList must
            // hold at least one START and one END waypoint. If several match, the earliest one is
            // used.
            val start = vm.waypointList.first { it.addressType == WaypointVM.WaypointType.START }
            val end = vm.waypointList.first { it.addressType == WaypointVM.WaypointType.END }

            AddressDetails(
                start = start,
                end = end,
                waypointsCountStr = vm.waypointsCountStr,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp)
            )

            // The details block and its 8dp trailing spacer appear only when ralvaTixItemDetails
            // is non-null. It is passed collapsed, with isStart false and an expand callback that
            // does nothing.
            vm.ralvaTixItemDetails?.let {
                RalvaTixDetails(
                    vm = it,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    isStart = false,
                    expanded = false,
                    backgroundColor = ColorPalette.GRAY_F5F7FA,
                    expandItemDetails = { }
                )
                Spacer(Modifier.height(8.dp))

            }


            // fareAmount is shown exactly as given, so it must already be formatted for display.
            Footer(text = vm.fareAmount, modifier = Modifier.padding(bottom = 16.dp))
        }

    }
}

/**
 * One address row: a tracker dot (red for the end point), then the header line over the address.
 * The row is 46dp tall when the header has an icon and 38dp otherwise. The two conditional calls
 * test opposite conditions, so exactly one of them applies.
 */
@Composable
fun WaypointAddress(isEnd: Boolean, address: GalviVioVM) {
    Row(
        modifier = Modifier
            .conditional(address.header is TextWithIconHeaderVM<*>) {
                height(46.dp).padding(vertical = 2.dp)
            }
            .conditional(address.header !is TextWithIconHeaderVM<*>) {
                height(38.dp).padding(vertical = 2.dp)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        WaypointTracker(isRed = isEnd, modifier = Modifier.height(10.dp))
        Spacer(Modifier.width(8.dp))
        Column {
            WaypointAddressHeader(
                modifier = Modifier.padding(vertical = 4.dp),
                header = address.header,
            )
            // weight(1f) gives the address whatever height the header leaves. The text is clipped
            // to one line with an ellipsis.
            Text(
                text = address.address,
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(),
                color = ColorPalette.GRAY_6C737F.toColor(),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Draws the line above an address according to the HeaderVM subtype. NoHeaderVM draws nothing, so
 * the address stands alone. TextOnlyHeaderVM draws plain semibold text. TextWithIconHeaderVM draws
 * a 14dp icon followed by the text. The modifier goes on the outer element of each branch.
 */
@Composable
fun WaypointAddressHeader(modifier: Modifier = Modifier, header: HeaderVM) {
    when (header) {
        NoHeaderVM -> Unit
        is TextOnlyHeaderVM -> Text(
            text = header.text,
            modifier = modifier,
            color = ColorPalette.BLACK_283548.toColor(),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 12.sp,
        )

        is TextWithIconHeaderVM<*> -> {
            Row(
                modifier = modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = orderIconPainter(header),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp)
                )
                Text(
                    text = buildAnnotatedString {
                        // The bullet prefix separates the text from the icon. For example, header
                        // text "2nd floor" is drawn as the icon followed by " • 2nd floor".
                        append(" • ")
                        append(header.text)
                    },
                    modifier = Modifier,
                    color = ColorPalette.BLACK_283548.toColor(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    lineHeight = 12.sp,
                )
            }
        }
    }

}

/**
 * Draws the middle line between the start and end addresses: a 3.6dp inset, an 18dp dashed line,
 * an 11dp gap, then the count text. The text fills the remaining width and is clipped to one line
 * with an ellipsis.
 */
@Composable
fun WaypointsCountText(
    text: String,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        Spacer(Modifier.width(3.6.dp))
        DashedLine(
            modifier = Modifier.height(18.dp),
        )
        Spacer(Modifier.width(11.dp))

        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight(),
            color = ColorPalette.BLACK_1B2531.toColor(),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

    }

}

/**
 * Stacks the start address, the optional count line and the end address, with 12dp of space above
 * and 16dp below. When waypointsCountStr is null, the count line is skipped and the two addresses
 * sit directly on top of each other.
 */
@Composable
private fun AddressDetails(
    start: GalviVioVM,
    end: GalviVioVM,
    waypointsCountStr: String?,
    modifier: Modifier = Modifier,
) {
    Column(modifier.padding(top = 12.dp, bottom = 16.dp)) {
        WaypointAddress(isEnd = false, address = start)
        waypointsCountStr?.let {
            WaypointsCountText(
                text = it,
                modifier = Modifier
                    .conditional(start.header !is NoHeaderVM) {
                        padding(top = 4.dp).height(24.dp)
                    }
                    .conditional(start.header is NoHeaderVM) {
                        height(20.dp)
                    }
            )
        }
        WaypointAddress(isEnd = true, address = end)
    }
}

/**
 * The footer has a 1dp gray top border across the full width. The fare is on the left, and a 32dp
 * blue button with a white arrow is on the right.
 */
@Composable
private fun Footer(
    text: String,
    modifier: Modifier = Modifier,
) {

    Row(
        modifier = modifier
            .fillMaxWidth()
            .sideBorder(
                color = ColorPalette.GREY_E5E7EB.toColor(),
                width = 1.dp,
                borderType = BorderType.TopBorder
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {

        // weight(1f) gives the fare all the width left after the button box, which takes 12dp
        // start padding, 32dp of size and 12dp end padding, 56dp in total.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp, top = 12.dp),
            color = ColorPalette.BLACK_1B2531.toColor(),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp,
        )

        Box(
            modifier = Modifier
                .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                .size(32.dp)
                .background(ColorPalette.BLUE_0A57FF.toColor(), RoundedCornerShape(30.dp)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(DrawableResources.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Color.White
            )
        }
    }
}

/**
 * Draws the card title, pinned to the start and centered vertically by its top and bottom links.
 * An optional subtitle in green is pinned to the end. When subtitle is null, only the title is
 * placed.
 */
@Composable
private fun Header(
    text: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, end = 16.dp)
    ) {

        // subHeader is only attached to a composable when subtitle is non-null.
        val (title, subHeader) = createRefs()

        Text(
            text = text,
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                bottom.linkTo(parent.bottom)
                // fillToConstraints makes the title's width come from its constraints rather than
                // from the length of its text.
                width = Dimension.fillToConstraints
            },
            color = ColorPalette.BLACK_1B2531.toColor(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 16.sp,
        )

        subtitle?.let {
            // The subtitle row is centered vertically against the parent, so it lines up with the
            // title.
            Row(
                modifier = Modifier.constrainAs(subHeader) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                },
                verticalAlignment = Alignment.CenterVertically
            ) {

                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopStart
                ) {
                }

                Text(
                    text = subtitle,
                    modifier = Modifier.padding(start = 4.dp),
                    color = ColorPalette.GREEN_0D8154.toColor(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 12.sp,
                )
            }
        }
    }
}
