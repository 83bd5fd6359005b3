/*
 * Draws one row of the year list: the year in bold text, and a check icon whose visibility follows
 * the item's selection. A tap anywhere on the row emits YearClick carrying that year through the
 * events handler. The row never changes vm.isSelected itself, so selection updates are left to
 * whoever handles the event.
 */
package app.yearselection3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.UiEventsHandler
import app.ui.view.setVisibility
import app.yearselection.YearItem
import com.zenrevan.android.driverapp.R

@Composable
fun YearSelectionItemView(
    uiEventsHandler: UiEventsHandler<YearSelectionAction>,
    vm: YearItem
) {
    // The whole row is the tap target, not just the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable {
                uiEventsHandler.emit(YearSelectionAction.YearClick(year = vm.year))
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 16dp top and bottom padding on the text gives the wrap-content row its height. No
        // text color is set here.
        Text(
            modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
            text = "${vm.year}",
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(
                Font(resId = R.font.inter_semibold)
            )
        )
        // The icon's visibility follows vm.isSelected through the setVisibility modifier. It is
        // tinted text_primary and has no accessibility label.
        Icon(
            painter = painterResource(id = R.drawable.ic_done_black_24dp),
            tint = colorResource(id = R.color.text_primary),
            contentDescription = null,
            modifier = Modifier.setVisibility(vm.isSelected)
        )
    }
}
