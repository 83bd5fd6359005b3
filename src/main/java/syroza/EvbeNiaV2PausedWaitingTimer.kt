package syroza

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.orderflow.waypointmap.WaitingTimer as PausedTimer

/**
 * The waiting time at which the timer was paused, shown still: urgent once the free waiting time is
 * over.
 */
@Composable
fun EvbeNiaV2PausedWaitingTimer(timerState: PausedTimer, modifier: Modifier = Modifier) {
    val time = timerState.elapsedWaitingTime
    WaitingTimer(
        hours = time.timeHours,
        minutes = time.timeMinutes,
        seconds = time.timeSeconds,
        isUrgent = timerState is PausedTimer.FreeWaitingTimeOverVM,
        modifier = modifier,
    )
}
