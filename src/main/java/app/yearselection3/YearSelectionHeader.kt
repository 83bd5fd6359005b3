/*
 * Draws the year picker's header row. The view model's title sits at one end in white 12sp
 * semibold text. A down-arrow image sits at the other end and emits HeaderClick through the events
 * handler when tapped.
 */
package app.yearselection3

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import app.base.UiEventsHandler
import app.yearselection.YearSelectionVM
import com.zenrevan.android.driverapp.R

@Composable
fun YearSelectionHeader(
    vm: YearSelectionVM,
    modifier: Modifier,
    uiEventsHandler: UiEventsHandler<YearSelectionAction>
) {

    // The caller's modifier comes first in the chain, followed by full width and content height.
    // SpaceBetween puts the title and the arrow at opposite edges.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = vm.title, color = colorResource(id = R.color.white), fontSize = 12.sp,
            fontFamily = FontFamily(
                Font(resId = R.font.inter_semibold)
            )
        )
        // Only the arrow takes taps, not the title or the row. Its contentDescription is null, so
        // accessibility services get no label for it.
        Image(painter = painterResource(id = R.drawable.ic_black_arrow_down),
            contentDescription = null,
            modifier = Modifier.clickable {
                uiEventsHandler.emit(YearSelectionAction.HeaderClick)
            })
    }
}
