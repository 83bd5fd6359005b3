package syroza

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.base.UiEventsHandler
import app.orderflow.waypointmap.EvbeNiaVM.WaypointVM.WaypointWithVisualWidget
import app.theme.ColorPalette
import allera.toColor

/**
 * The waypoint screen without a map: the visual hint, the waypoint card and the running waiting
 * timer scroll above the order content, whose swipe button stays at the bottom.
 */
@Composable
fun EvbeNiaV2ComposeView(
    waypointVM: WaypointWithVisualWidget,
    uiEventsHandler: UiEventsHandler<EvbeNiaEvent>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier
            .fillMaxSize()
            .background(ColorPalette.GRAY_FCFCFD.toColor()),
    ) {
        Column(
            Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            EvbeNiaHintView(vm = waypointVM.visualWidget, modifier = Modifier.fillMaxWidth())
            GalviVioCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                vm = waypointVM,
                showGalviVio = { uiEventsHandler.emit(EvbeNiaEvent.WaypointTapped) },
            )
            waypointVM.runningWaitingTimer?.let { timer ->
                EvbeNiaV2RunningWaitingTimer(
                    vm = timer,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    uiEventsHandler = uiEventsHandler,
                )
            }
        }
        EvbeNiaV2OrderContentView(
            deliveryNote = waypointVM.deliveryNoteInstructions,
            address = waypointVM.address,
            actionBtn = waypointVM.actionBtn,
            uiEventsHandler = uiEventsHandler,
        )
    }
}
