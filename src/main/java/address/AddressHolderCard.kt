/*
 * Draws one row of an address list from its AddressType: a rotated header label, a connector icon,
 * then the address. The type drives every choice in the row. Two remembered when-blocks pick the
 * icon and the header text, and a third when sets the row's vertical alignment. A last when shows
 * waypoints as a single rounded pill, and shows other types as a column with an optional bold
 * outstation line above up to two lines of address. All inputs come from parameters, and nothing
 * is kept beyond the two remembered values.
 */
package address

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.theme.ColorPalette
import acceptorder.compose.Typography
import acceptorder.compose.ColorPalette as ComposeColorPalette
import allera.rotateVertically
import allera.setTestResourceId
import allera.toColor
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource

/**
 * The default modifier supplies 8.dp horizontal padding. Passing any other modifier replaces that
 * padding, so callers who want it must add it themselves. fillMaxWidth is always appended inside.
 */
@Composable
fun AddressHolderCard(
    modifier: Modifier = Modifier.padding(horizontal = 8.dp),
    addressType: AddressType,
    addressText: String,
    waypointIcon: Int = DrawableResources.address_connector_waypoint,
    textPickup: String,
    textDrop: String,
    textOutstation: String? = null
) {
    // remember is keyed on addressType and waypointIcon, so the icon is recomputed when either
    // changes.
    val dropIcon = remember(addressType, waypointIcon) {
        // The when is used as the block's value, so it must cover all four enum values. Adding a
        // new AddressType will not compile until an icon is chosen here.
        when (addressType) {
            AddressType.DROP -> DrawableResources.address_connector_drop
            AddressType.PICKUP -> DrawableResources.address_connector_pickup
            AddressType.RENTAL_PICKUP -> DrawableResources.address_connector_pickup_rental
            // Only waypoints use the waypointIcon parameter. For the other types a change to it
            // still reruns this block, but the result stays the same.
            AddressType.WAYPOINT -> waypointIcon
        }
    }
    // Keyed on addressType and both texts, so the header follows them. Waypoints get no header.
    val addressHeader = remember(addressType, textPickup, textDrop) {
        when (addressType) {
            AddressType.DROP -> textDrop
            AddressType.PICKUP, AddressType.RENTAL_PICKUP -> textPickup
            // textOutstation is not a key here because no header uses it.
            AddressType.WAYPOINT -> ""
        }
    }
    // This lookup is not remembered. RENTAL_PICKUP falls into else and is centered, so it aligns
    // differently from PICKUP even though both share the pickup header.
    val verticalAlignment = when (addressType) {
        AddressType.PICKUP -> Alignment.Top
        AddressType.DROP -> Alignment.Bottom
        else -> Alignment.CenterVertically
    }



    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = verticalAlignment
    ) {
        // The header is limited to one line. For WAYPOINT it is the empty string chosen above.
        Text(
            text = addressHeader,
            style = Typography.porterTypography.caption.copy(
                color = ColorPalette.GREY_A6B5C9.toColor(),
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
            ),
            maxLines = 1,
            modifier = Modifier.rotateVertically(clockwise = true),
        )
        // The raw enum name, for example "RENTAL_PICKUP", becomes the accessibility label.
        Image(
            painter = painterResource(dropIcon),
            contentDescription = addressType.name,
            modifier = Modifier.height(IntrinsicSize.Min)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Waypoints show only the address text, and textOutstation is ignored for them.
        when (addressType) {
            AddressType.WAYPOINT -> {
                // The height is fixed at 24.dp. wrapContentWidth with unbounded set to true lets
                // the pill measure its text at full width, even past the row's remaining space.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .height(24.dp)
                        .wrapContentWidth(unbounded = true)
                        .background(
                            color = ColorPalette.GREY_F1F5F9.toColor(),
                            shape = RoundedCornerShape(6.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // Two spaces on each side widen the text inside the rounded background. No
                    // maxLines or overflow is set, unlike the non-waypoint texts.
                    Text(
                        text = "  $addressText  ",
                        textAlign = TextAlign.Center,
                        color = ComposeColorPalette.captionCriticalTextColor,
                        modifier = Modifier.setTestResourceId(tag = "txt_address_holder_waypoint"),
                        style = Typography.porterTypographyM3.bodySmall
                    )
                }
            }

            else -> {
                Column(
                    modifier = Modifier,
                    verticalArrangement =  Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Both null and "" skip this line. isNullOrEmpty also lets the compiler treat
                    // textOutstation as non-null inside.
                    if(!textOutstation.isNullOrEmpty()) {
                        Text(
                            text = textOutstation,
                            modifier = Modifier.setTestResourceId(tag = "txt_address_holder_outstation").padding(bottom = 2.dp),
                            style = Typography.porterTypographyM3.bodyMedium,
                            fontWeight = FontWeight.Bold,
                            color = ColorPalette.BLACK_1B2531.toColor(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1)
                    }

                    // The address wraps to at most two lines and is then ellipsized, while the
                    // outstation line above gets one.
                    Text(
                        text = addressText,
                        modifier = Modifier.setTestResourceId(tag = "txt_address_holder_address"),
                        style = Typography.porterTypographyM3.bodySmall,
                        color = ComposeColorPalette.textColorPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
            }
        }
    }
}
