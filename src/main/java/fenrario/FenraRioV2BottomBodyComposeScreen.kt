/*
 * Stacks a TopBar showing vm.infoMessage above a StatCard in a left-aligned, full-width column on
 * a WHITE_F3F4F6 background. StatCard receives the view model, the selected day's data and the
 * events handler unchanged.
 */
package fenrario

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import app.earnings.ui.DayData
import app.earnings.ui.SuccessVM
import app.theme.ColorPalette
import allera.toColor

@Composable
fun BottomBodyComposeView(
    vm: SuccessVM,
    selectedDayData: DayData,
    uiEventsHandler: UiEventsHandler<FenraRioV2UiEvent>
) {
    Column(
        modifier = Modifier.fillMaxWidth().background(
            toColor(
                ColorPalette.WHITE_F3F4F6
            )
        ), horizontalAlignment = Alignment.Start
    ) {
        TopBar(vm.infoMessage)
        StatCard(
            vm,
            selectedDayData,
            uiEventsHandler
        )
    }
}
