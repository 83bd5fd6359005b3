/*
 * Draws the header band of the earnings section: a tappable row with the view model's current date
 * text and a dropdown arrow, then the selected day's earnings string in large bold black text. The
 * composable keeps no state of its own. It only reads vm.currentDateText and the passed string.
 * Tapping the row sends OnDateSectionClicked through the supplied events handler. Test resource
 * ids tag the section, the date text, the arrow and the amount.
 */
package fenrario

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.base.UiEventsHandler
import app.earnings.ui.SuccessVM
import app.theme.ColorPalette
import allera.setTestResourceId
import allera.toColor

@Composable
fun AmountAndDateSection(
    vm: SuccessVM,
    selectedDayEarnings: String,
    uiEventsHandler: UiEventsHandler<FenraRioV2UiEvent>
) {
    // Padding is applied after background, so the light blue fill extends under the 32dp inset on
    // every side.
    Column(
        modifier = Modifier.setTestResourceId("lyt_amount_and_date_section").fillMaxWidth()
            .background(toColor(ColorPalette.BLUE_E0EEFF)).padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the date row is clickable, not the amount, and the tap area covers the text and the
        // arrow together.
        Row(modifier = Modifier.align(Alignment.CenterHorizontally).clickable(onClick = {
            emitDateClick(uiEventsHandler)
        }), verticalAlignment = Alignment.CenterVertically) {
            Text(
                vm.currentDateText,
                modifier = Modifier.setTestResourceId("txt_current_date"),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = toColor(ColorPalette.BLUE_0A57FF),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            )
            // A null contentDescription marks the arrow as decorative for accessibility services,
            // leaving the date text as what gets announced.
            Icon(
                modifier = Modifier.setTestResourceId("ic_dropdown_arrow").size(24.dp),
                painter = painterResource(DrawableResources.ic_down_arrow),
                contentDescription = null,
                tint = toColor(ColorPalette.BLUE_0A57FF)
            )
        }
        Spacer(Modifier.height(8.dp))
        // The earnings string is shown exactly as passed in, with no formatting in this
        // composable.
        Text(
            selectedDayEarnings,
            modifier = Modifier.setTestResourceId("txt_selected_day_earnings"),
            style = TextStyle(
                color = Color.Black,
                fontSize = 32.sp,
                fontWeight = FontWeight.Bold,
            )
        )
    }
}

/**
 * Each tap emits the same singleton OnDateSectionClicked object, so the receiver cannot tell one
 * tap from another by the event instance.
 */
private fun emitDateClick(uiEventsHandler: UiEventsHandler<FenraRioV2UiEvent>) {
    uiEventsHandler.emit(
        FenraRioV2UiEvent.OnDateSectionClicked
    )
}
