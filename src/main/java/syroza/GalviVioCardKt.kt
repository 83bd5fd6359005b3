/*
 * Draws a rounded card listing waypoint names. With more than two waypoints, the list is cut to a
 * two-entry window around the current one, and the card adds a divider and a blue header link that
 * calls showGalviVio when tapped. getVisibleWaypoints picks the window, and the index passed with
 * it must match where the current waypoint lands inside that window, so the two must change
 * together. getWaypointViewType returns 2 only when the current waypoint is the last one and not
 * the first.
 */
package syroza

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.orderflow.waypointmap.EvbeNiaVM.WaypointVM.WaypointWithVisualWidget
import app.theme.AppColors
import app.galvivio.WaypointDetailListView
import allera.setTestResourceId
import allera.toColor
import com.sendbird.uikit.R
import ui.commoncomposeviews.DrawableWrapperCompose

@Composable
fun GalviVioCard(
    modifier: Modifier = Modifier,
    vm: WaypointWithVisualWidget,
    showGalviVio: () -> Unit
) {
    // Clip precedes background so the gray fill follows the 8dp rounded corners.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(AppColors.GRAY_FCFCFD.toColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        WaypointDetailListView(
            waypoints = getVisibleWaypoints(vm),
            // The current waypoint's place in the shown window: getVisibleWaypoints keeps two or
            // fewer whole, and otherwise starts at the current one only when it is the first.
            currentWayPointIndex = if (vm.wayPointInfo.waypoints.size <= 2 || vm.wayPointInfo.currentWaypointIndex == 0) {
                // In a trimmed window the current waypoint sits second unless it is the first. For
                // 5 waypoints at index 2 the window is entries 1 and 2, and at index 4 it is
                // entries 3 and 4, so 1 is passed in both cases.
                vm.wayPointInfo.currentWaypointIndex
            } else 1,
            modifier = Modifier
                .background(color = AppColors.GRAY_FCFCFD.toColor())
                .padding(horizontal = 0.dp, vertical = 16.dp)
        )

        // This uses the same threshold as getVisibleWaypoints, so the link to the full list
        // appears only when some waypoints are left out of the window.
        if (vm.wayPointInfo.waypoints.size > 2) {
            Divider(
                color = color_144D5761.toColor(),
                startIndent = 0.dp,
                modifier = Modifier.fillMaxWidth()
            )
            DrawableWrapperCompose(
                endIconRes = R.drawable.icon_chevron_right,
                endIconModifier = Modifier
                    .height(24.dp)
                    .width(24.dp)
                    .padding(2.dp),
                tint = ColorFilter.tint(color_0A57FF.toColor())
            ) {
                Text(
                    text = vm.wayPointInfo.bottomSheetHeader,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    color = color_0A57FF.toColor(),
                    modifier = Modifier
                        .setTestResourceId("txt_waypoint")
                        .padding(14.dp)
                        .clickable {
                            showGalviVio.invoke()
                        }
                    )
            }
        }
    }
}

// 2 when the current waypoint is the last one (and not the first), otherwise 1.
private fun getWaypointViewType(waypoint: WaypointWithVisualWidget): Int {
    val currentWaypointIndex = waypoint.wayPointInfo.currentWaypointIndex
    val waypoints = waypoint.wayPointInfo.waypoints.size

    // With 4 waypoints, index 3 gives 2, and index 0 or 2 gives 1. A single waypoint at index 0
    // gives 1 because the first check wins.
    return if (currentWaypointIndex == 0 || currentWaypointIndex != waypoints - 1) {
        1
    } else 2
}

// With more than two waypoints, only a window around the current waypoint is shown.
private fun getVisibleWaypoints(vm: WaypointWithVisualWidget): List<String> {
    val galviVio = vm.wayPointInfo.waypoints
    if (galviVio.size <= 2) return galviVio
    val currentWaypointIndex = vm.wayPointInfo.currentWaypointIndex
    // The maxOf guard only matters for a negative index. Any index from 1 up starts the window one
    // entry before the current waypoint.
    val startIndex = when (currentWaypointIndex) {
        0 -> 0
        else -> maxOf(currentWaypointIndex - 1, 0)
    }
    val endIndex = when (currentWaypointIndex) {
        // The last-index branch is tested first. Since endIndex is exclusive, a middle index
        // yields the previous and current waypoints but not the next one, while index 0 yields the
        // first two.
        galviVio.size - 1 -> currentWaypointIndex + 1
        0 -> 2
        else -> minOf(currentWaypointIndex + 1, galviVio.size - 1)
    }
    // With 5 waypoints, index 0 gives subList(0, 2), index 2 gives subList(1, 3) and index 4 gives
    // subList(3, 5), so each case returns two entries.
    return galviVio.subList(startIndex, endIndex)
}
