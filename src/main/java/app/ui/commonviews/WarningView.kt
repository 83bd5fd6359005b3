/*
 * Draws a rounded, full-width banner that shows a warning message's text on that message's
 * background color. Only the background and the text come from the model; the text color is fixed.
 */
package app.ui.commonviews

import android.graphics.Color.parseColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.bottomsheet.vm.MessageVm.WarningMessage as WarningMessageVm
import ui.commoncomposeviews.StyledText

@Composable
fun WarningView(warningMessageVm: WarningMessageVm, modifier: Modifier = Modifier) {
    // Clipping comes before background so the fill gets the 8dp rounded corners. The banner is at
    // least 40dp tall, grows with its text and centers it both ways; a bgColor that parseColor
    // cannot read throws.
    return Row(
        modifier
            .clip(RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = 40.dp)
            .background(color = Color(parseColor(warningMessageVm.bgColor))),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        StyledText(
            modifier = Modifier,
            text = warningMessageVm.text,
            fontSize = 14F,
            color = parseColor("#2D2F34")
        )
    }
}
