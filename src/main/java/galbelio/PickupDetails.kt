/*
 * Draws a full-width row that summarizes a pickup. An optional dry-run distance tile comes first.
 * It is followed by either one animated tile showing the title for express orders, or a time tile
 * and a date tile for scheduled orders. PickupDetails chooses the tiles from the PickupDetailsVM
 * subtype and from whether dryRunDistance is set. The private tiles are RowScope extensions so
 * they can size themselves with weight inside that Row. Each tile stacks a 20dp icon or animation
 * above 14sp semibold text.
 */
package galbelio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.base.RawResources
import app.details.PickupDetailsVM
import app.theme.AppColors
import allera.toAnnotatedString
import allera.toColor
import ui.commoncomposeviews.LottieComposeView
import ui.pmodifiers.BorderType
import ui.pmodifiers.sideBorder

@Composable
fun PickupDetails(pickupDetails: PickupDetailsVM, modifier: Modifier = Modifier) {

    // Every tile claims a weight, so the row's width is split in proportion to those weights. Top
    // alignment keeps the icons of all tiles level even when their text wraps to a different
    // number of lines.
    Row(
        modifier = modifier.fillMaxWidth().padding(8.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        // A null dryRunDistance adds no tile. Because it is emitted before the when, the distance
        // tile always sits at the start of the row.
        pickupDetails.dryRunDistance?.let {
            DryRunTile(it)
        }
        // Only the two subtypes below are handled. Each one adds its own tiles after the optional
        // dry-run tile.
        when (pickupDetails) {
            is PickupDetailsVM.ExpressOrderVM -> {
                DriverPickupOrderTile(pickupDetails.title)
            }

            is PickupDetailsVM.ScheduleOrderVM -> {
                // takeIf yields 1f only when there is no dry-run distance; otherwise the elvis
                // falls back to 1.5f. Without a distance, time (1) and date (1) split the row 1:1.
                // With one, dry run (1), time (1.5) and date (1) share a total of 3.5, so time
                // gets about 43% of the width.
                ScheduleOrderTile(
                    pickupDetails.pickupTime, pickupDetails.pickupDate, 1f.takeIf {
                        pickupDetails.dryRunDistance == null
                    } ?: 1.5f
                )
            }
        }
    }
}

@Composable
private fun RowScope.DriverPickupOrderTile(title: String) {
    // Weight 1 gives this tile the whole row when it is alone, or half of it beside the dry-run
    // tile.
    Column(
        modifier = Modifier.weight(weight = 1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The animation uses the same 20dp box as the icons in the other tiles, so the text below
        // lines up across columns.
        LottieComposeView(
            rawRes = RawResources.pickup_now_animation,
            modifier = Modifier.height(20.dp).width(20.dp)
        )
        Text(
            title,
            modifier = Modifier.wrapContentWidth().padding(
                top = 8.dp
            ),
            color = AppColors.BLACK_1B2531.toColor(),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            lineHeight = 14.sp,
        )
    }
}

@Composable
private fun RowScope.DryRunTile(distance: String) {
    // The sideBorder call is applied here and on the time column, but not on the last tile of any
    // layout.
    Column(
        modifier = Modifier.weight(weight = 1f)
            .sideBorder(
                BorderType.EndBorder,
                1.dp,
                AppColors.GRAY_E1E8EF.toColor()
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(DrawableResources.ic_path),
            contentDescription = "ic_path",
            modifier = Modifier.height(20.dp).width(20.dp),
            tint = AppColors.GRAY_6C737F.toColor()
        )

        Row(
            modifier = Modifier.wrapContentWidth().padding(
                top = 8.dp
            ), horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A small green marker sits just before the distance text, inside a wrap-content row
            // centred under the path icon.
            Icon(
                painter = painterResource(DrawableResources.ic_waypoint_indicator),
                contentDescription = "ic_waypoint_indicator",
                modifier = Modifier.height(6.dp).width(6.dp),
                tint = AppColors.GREEN_0D8154.toColor()
            )

            Text(
                distance.toAnnotatedString(),
                modifier = Modifier.padding(start = 4.dp),
                color = AppColors.BLACK_1B2531.toColor(),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start,
                lineHeight = 14.sp,
            )
        }
    }
}

@Composable
private fun RowScope.ScheduleOrderTile(pickupTime: String, pickupDate: String, weight: Float) {
    // The weight comes from the caller, which is why the time column widens when a dry-run tile
    // shares the row.
    Column(
        modifier = Modifier.weight(weight = weight)
            .sideBorder(
                BorderType.EndBorder,
                1.dp,
                AppColors.GRAY_E1E8EF.toColor()
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(DrawableResources.ic_clock),
            contentDescription = "ic_clock",
            modifier = Modifier.height(20.dp).width(20.dp),
            tint = AppColors.GRAY_6C737F.toColor()
        )
        Text(
            pickupTime,
            modifier = Modifier.wrapContentWidth().padding(
                top = 8.dp
            ),
            color = AppColors.BLACK_1B2531.toColor(),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Start,
            lineHeight = 14.sp,
        )
    }
    // The date column always keeps weight 1 and has no sideBorder, because it is the last tile in
    // the scheduled layout.
    Column(
        modifier = Modifier.weight(weight = 1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(DrawableResources.ic_calendar_dot),
            contentDescription = "ic_calendar_dot",
            modifier = Modifier.height(20.dp).width(20.dp),
            tint = AppColors.GRAY_6C737F.toColor()
        )
        Text(
            pickupDate,
            modifier = Modifier.wrapContentWidth().padding(
                top = 8.dp
            ),
            color = AppColors.BLACK_1B2531.toColor(),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            lineHeight = 14.sp,
        )
    }
}
