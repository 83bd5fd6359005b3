/*
 * Displays a modal bottom sheet listing a route's waypoints beneath a bold header and a close
 * button. The caller owns both the sheet state and the coroutine scope: showing the sheet is left
 * to the caller, while this code only hides it. The waypoints and the selected index go unchanged
 * to WaypointDetailListView, which draws them on a light gray background below a thin divider.
 */
package app.galvivio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorPalette
import allera.parse
import allera.toColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The index is passed on as currentWayPointIndex without any bounds check here.
 */
@Composable
fun WaypointAddressDetailsBottomSheet(
    waypoints: List<String>,
    index: Int,
    header: String,
    bottomSheetState: ModalBottomSheetState,
    scope: CoroutineScope,
    modifier: Modifier = Modifier
) {
    // Only the top corners are rounded, giving the sheet its rounded edge where it meets the
    // screen. The trailing content lambda is empty, so this layout draws nothing behind the sheet.
    ModalBottomSheetLayout(
        modifier = modifier,
        sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp
        ),
        sheetElevation = 2.dp,
        sheetBackgroundColor = Color.White,
        sheetContent = {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The weight of 1f makes the header fill the row's free width, which pushes the
                // close button to the row's end.
                Text(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            top = 16.dp
                        )
                        .weight(1f),
                    text = header,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // The lambda is remembered with scope and bottomSheetState as keys, so it is
                // rebuilt only when either changes. hide() suspends, so it must run in a coroutine
                // launched in the caller's scope.
                val onClick: () -> Unit = remember(scope, bottomSheetState) {
                    { scope.launch { bottomSheetState.hide() } }
                }
                // The "Close" content description gives the icon a label for accessibility
                // services.
                IconButton(
                    onClick = onClick,
                    content = { Icon(Icons.Default.Close, contentDescription = "Close") }
                )
            }

            Divider(
                modifier = Modifier
                    .height(1.dp),
                color = Color.parse("#E5E7EB")
            )

            WaypointDetailListView(
                waypoints = waypoints,
                currentWayPointIndex = index,
                modifier = Modifier
                    .background(color = ColorPalette.GRAY_FCFCFD.toColor())
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            )
        }
    ) {
    }
}
