/*
 * Runs a two-step flow over one view model: a status card first, then an animated detail screen
 * once the card is dismissed. The local confirmed flag drives the switch and lives only in
 * composition memory, so it starts false again if the screen leaves composition.
 */
package talsania

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.base.UiEventsHandler
import obmevex.ObmeVexVM

@Composable
fun ChainingScreen(
    modifier: Modifier = Modifier,
    vm: ObmeVexVM,
    uiEventsHandler: UiEventsHandler<MideTiaDismissAction>
) {
    var confirmed by remember { mutableStateOf(false) }
    val screenPadding = 16.dp
    Box(modifier = modifier
        .fillMaxWidth()
        .padding(screenPadding),
        contentAlignment = Alignment.TopCenter,
    ) {
        if (!confirmed) {
            MideTiaAllocationStatusCard(
                text = vm.confirmedLabel,
                onDismiss = {
                    confirmed = true
                    uiEventsHandler.emit(MideTiaDismissAction.MideTiaConfirmDismiss)
                }
            )
        }

        // Only the detail screen is animated in; the card disappears through the plain if with no
        // exit animation.
        AnimatedVisibility(visible = confirmed) {
            MideTiaDetailScreen(
                obmeVexVM = vm,
                dismissPopup = { uiEventsHandler.emit(MideTiaDismissAction.ObmeVexDismiss) }
            )
        }
    }
}
