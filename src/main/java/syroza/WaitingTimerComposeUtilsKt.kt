/*
 * Supplies the parts of a running waiting-time display. One is a clipped bar whose filled width
 * follows a fraction. Another is a coroutine that advances an hours, minutes and seconds clock
 * once a second and reports each tick through a callback. The last maps the waiting-time state and
 * the elapsed seconds to a bar fraction.
 */
package syroza

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.orderflow.waypointmap.WaitingTimeVM
import app.theme.ColorPalette
import allera.toColor
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

@Composable
internal fun CustomLinearProgressIndicator(
    modifier: Modifier = Modifier,
    progress: Float,
    color: Color,
    backgroundColor: Color = ColorPalette.WHITE_F3F4F6.toColor(),
    shape: Shape = RoundedCornerShape(12.dp),
) {
    // The outer box clips to the shape before painting the track colour, so the inner fill is cut
    // to the same rounded outline.
    Box(
        modifier =
        modifier
            .clip(shape)
            .background(backgroundColor),
        contentAlignment = Alignment.TopStart
    ) {
        // Fills the full track height and a share of its width equal to progress, anchored at the
        // top start; a progress of 0.75 fills three quarters from the left.
        Box(
            modifier =
            Modifier
                .background(color)
                .fillMaxHeight()
                .fillMaxWidth(progress)
        ) // Progress color
    }
}

@Composable
internal fun UpdateTime(
    hours: Int,
    minutes: Int,
    seconds: Int,
    totalTimeInSeconds: Int,
    onTimeUpdated: (Int, Int, Int, Int) -> Unit
) {
    // These are plain locals rather than state: the effect below captures them from the
    // composition that started it and keeps counting on its own copies.
    var localHours = hours
    var localMinutes = minutes
    var localSeconds = seconds
    var localTotalTimeInSeconds = totalTimeInSeconds
    // The constant key means the effect starts once when this enters composition and is not
    // restarted when the arguments change. When it leaves composition the effect is cancelled,
    // which ends the loop at the delay.
    LaunchedEffect("WaitingTime") {
        while (true) {
            // The second is added before the first callback, so the first report arrives at once
            // and is already one second ahead of the inputs.
            localSeconds++
            localTotalTimeInSeconds++

            if (localSeconds > 59) {
                localSeconds = 0
                localMinutes++
            }

            // This check comes after the seconds rollover so one tick can carry both, turning
            // 0:59:59 into 1:00:00; hours never wrap.
            if (localMinutes > 59) {
                localMinutes = 0
                localHours++
            }
            onTimeUpdated(localHours, localMinutes, localSeconds, localTotalTimeInSeconds)
            delay(1.seconds)
        }
    }
}

/**
 * Returns the remaining share of free time while it lasts, a full bar once it is over, and an
 * empty bar for any other state; with 600 free seconds and 150 elapsed, 1 - 150/600 = 0.75.
 */
internal fun calculateProgress(
    vm: WaitingTimeVM,
    totalTimeInSeconds: Int,
): Float =
    when (vm) {
        is WaitingTimeVM.FreeWaitingTimeAvailableVM ->
            (1 - (totalTimeInSeconds.toFloat() / vm.freeWaitingTimeSeconds))
        is WaitingTimeVM.FreeWaitingTimeOverVM -> 1f
        else -> 0f
    }
