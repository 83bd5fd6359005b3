/*
 * Draws a timer readout of hours, minutes and seconds as a row of cells, each with a number over a
 * unit label, using Compose ConstraintLayout. WaitingTimer zero-pads each value and leaves out the
 * hours cell when hours is not above zero. Each cell's start is linked to the end of the cell
 * before it. TimerContent draws one cell: a fixed-width number, the unit centered below it and an
 * optional colon to its right. isUrgent switches the number and colon from green to brown.
 */
package syroza

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import app.base.FontResources
import app.theme.ColorPalette
import allera.toColor
import androidx.compose.material.Text
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

@Composable
fun WaitingTimer(
    hours: Int,
    minutes: Int,
    seconds: Int,
    isUrgent: Boolean,
    modifier: Modifier
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        val (hrRef, minRef, secRef) = createRefs()
        // hasHours controls whether the HR cell is drawn and also what MIN anchors to, because
        // hrRef is never constrained when the HR cell is skipped.
        val hasHours = hours > 0

        // Hours (conditionally displayed)
        if (hasHours) {
            // Pads to at least two characters and never truncates: 7 becomes "07" and 123 stays
            // "123".
            val hoursStr = if (hours < 10) hours.toString().padStart(2, '0') else hours.toString()

            // HR Timer content
            TimerContent(
                value = hoursStr,
                unit = "HR",
                isUrgent = isUrgent,
                modifier = Modifier.constrainAs(hrRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
            )
        }

        val minutesStr = if (minutes < 10) minutes.toString().padStart(2, '0') else minutes.toString()

        // MIN Timer content
        TimerContent(
            value = minutesStr,
            unit = "MIN",
            isUrgent = isUrgent,
            modifier = Modifier.constrainAs(minRef) {
                top.linkTo(parent.top)
                if (hasHours) {
                    // The 2dp gap follows the HR cell, whose trailing colon is already inside its
                    // bounds.
                    start.linkTo(hrRef.end, margin = 2.dp)
                } else {
                    start.linkTo(parent.start)
                }
            }
        )

        // Same padding as the other values: 5 becomes "05" and 42 is unchanged.
        val secondsStr = if (seconds < 10) seconds.toString().padStart(2, '0') else seconds.toString()

        // SEC Timer content (always shown)
        TimerContent(
            value = secondsStr,
            unit = "SEC",
            isUrgent = isUrgent,
            showColon = false, // Last unit has no trailing colon
            modifier = Modifier.constrainAs(secRef) {
                top.linkTo(parent.top)
                // MIN is always drawn, so SEC can always chain to minRef.
                start.linkTo(minRef.end, margin = 2.dp)
            }
        )
    }
}

// Helper composable for timer content (number + unit, optionally followed by a colon)
@Composable
private fun TimerContent(
    value: String,
    unit: String,
    isUrgent: Boolean,
    showColon: Boolean = true,
    modifier: Modifier
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // colonRef is created even when showColon is false and is then left unconstrained.
        val (valueRef, unitRef, colonRef) = createRefs()

        // Main number text
        Text(
            text = value,
            color = if (isUrgent) ColorPalette.BROWN_9D3F0F.toColor() else ColorPalette.GREEN_0D8154.toColor(),
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(FontResources.ppmori_bold)),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .width(25.dp)
                .constrainAs(valueRef) {
                    // The fixed 25dp width with centered text keeps cell widths steady as the
                    // digits change.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
        )

        // Unit text (HR, MIN, SEC)
        Text(
            text = unit,
            color = ColorPalette.GRAY_6C737F.toColor(),
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
            modifier = Modifier.constrainAs(unitRef) {
                // Linking both the start and end to the number's edges centers the label under the
                // 25dp column, 4dp below it.
                top.linkTo(valueRef.bottom, margin = 4.dp)
                start.linkTo(valueRef.start)
                end.linkTo(valueRef.end)
            }
        )

        // Colon separator after the number
        if (showColon) {
            Text(
                text = ":",
                color = if (isUrgent) ColorPalette.BROWN_9D3F0F.toColor() else ColorPalette.GREEN_0D8154.toColor(),
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(FontResources.ppmori_bold)),
                modifier = Modifier.constrainAs(colonRef) {
                    top.linkTo(parent.top)
                    // The colon sits outside the number column, so a cell that shows it is wider
                    // than the SEC cell.
                    start.linkTo(valueRef.end, margin = 2.dp)
                }
            )
        }
    }
}
