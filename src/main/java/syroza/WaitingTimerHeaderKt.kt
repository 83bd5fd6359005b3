/*
 * Lays out the header of a running waiting timer: a clock icon at the start, the state's label 8
 * dp after it, and the timer at the end. The waiting-time state picks both the icon and whether
 * the timer is shown as urgent, in each case by whether free waiting time is over. The hours,
 * minutes and seconds pass straight through to WaitingTimer.
 */
package syroza

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.base.DrawableResources
import app.base.FontResources
import app.orderflow.waypointmap.WaitingTimeVM
import app.theme.ColorPalette
import allera.toColor

@Composable
internal fun RunningWaitingTimerHeader(hours: Int, minutes: Int, seconds: Int, vm: WaitingTimeVM) =
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth()
    ) {
        val (iconRef, labelRef, timerRef) = createRefs()
        // The tint is unspecified so the drawable keeps its own colours; the billed clock replaces
        // the plain one once free time is over.
        Icon(
            painter = painterResource(
                id = if (vm is WaitingTimeVM.FreeWaitingTimeOverVM) {
                    DrawableResources.ic_waiting_time_v2_billed_clock
                } else {
                    DrawableResources.ic_waiting_time_v2_clock
                }
            ),
            contentDescription = null,
            modifier = Modifier.constrainAs(iconRef) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
            },
            tint = Color.Unspecified
        )
        Text(
            text = vm.waitingTimeLabel,
            modifier = Modifier.constrainAs(labelRef) {
                // The label is centred vertically like the icon and placed 8 dp past the icon's
                // end, so the two read as one group.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(iconRef.end, 8.dp)
            },
            color = ColorPalette.BLACK_1B2531.toColor(),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(FontResources.ppmori_bold))
        )

        // Only the top and end are linked, so the timer sits in the top end corner rather than
        // centred vertically like the icon and label. Urgency uses the same test as the icon
        // choice.
        WaitingTimer(
            hours,
            minutes,
            seconds,
            isUrgent = vm is WaitingTimeVM.FreeWaitingTimeOverVM,
            modifier =
            Modifier.constrainAs(timerRef) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
        )
    }
