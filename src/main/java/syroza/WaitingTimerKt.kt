/*
 * Shows a running waiting timer card. The elapsed hours, minutes, seconds and total are kept in
 * remembered state, seeded from the view model, and UpdateTime's callback writes new values into
 * that state, which recomposes the card. When the total reaches the free waiting time, the card
 * derives the overtime minutes and, for the free-time-available variant, emits ProceedClicked. The
 * header and the footer then draw these values.
 */
package syroza

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.base.UiEventsHandler
import app.orderflow.waypointmap.WaitingTimeVM
import app.theme.AppColors
import allera.toColor

@Composable
@Suppress("LongMethod")
fun EvbeNiaV2RunningWaitingTimer(
    vm: WaitingTimeVM,
    modifier: Modifier,
    uiEventsHandler: UiEventsHandler<EvbeNiaEvent>,
) {

    // remember has no key, so these values are seeded only on first composition; a later vm with a
    // different elapsed time does not reset them.
    var hours by remember { mutableIntStateOf(vm.elapsedWaitingTime.timeHours) }
    var minutes by remember { mutableIntStateOf(vm.elapsedWaitingTime.timeMinutes) }
    var seconds by remember { mutableIntStateOf(vm.elapsedWaitingTime.timeSeconds) }
    var totalSeconds by remember { mutableIntStateOf(vm.elapsedWaitingTime.totalSeconds) }
    var overtimeMinutes by remember { mutableIntStateOf(0) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.GRAY_FCFCFD.toColor())
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        UpdateTime(
            hours = hours,
            minutes = minutes,
            seconds = seconds,
            totalTimeInSeconds = totalSeconds
        ) { h, m, s, t ->
            hours = h
            minutes = m
            seconds = s
            totalSeconds = t
        }

        // Once the free waiting time is used up, count the extra minutes
        if (totalSeconds >= vm.freeWaitingTimeSeconds) {
            // Integer division floors the result: with 300 free seconds and a total of 430, this
            // gives 130 / 60 = 2.
            overtimeMinutes = (totalSeconds - vm.freeWaitingTimeSeconds) / 60

            if (vm is WaitingTimeVM.FreeWaitingTimeAvailableVM) {
                // Keyed on vm, so the event is emitted once while the same vm stays in this
                // branch, and again only if vm changes.
                LaunchedEffect(vm) {
                    uiEventsHandler.emit(EvbeNiaEvent.ProceedClicked)
                }
            }
        }

        RunningWaitingTimerHeader(hours = hours, minutes = minutes, seconds = seconds, vm = vm)
        Spacer(modifier = Modifier.height(8.dp))

        // Before the free time is used up, overtimeMinutes keeps its initial 0.
        RunningWaitingTimerFooter(
            vm = vm,
            minutes = overtimeMinutes,
            progress = calculateProgress(vm = vm, totalTimeInSeconds = totalSeconds)
        )
    }

}
