/*
 * Waits out an optional sync-buffer period whose length comes from the accept CTA view model's
 * state, then emits a completion event, dims the background and reveals the order-accept card. The
 * two remembered flags change only in the one-shot effect, so the card never appears before that
 * event is emitted. A skip button under the card sends its tap through the same events handler.
 */
package app.orderflow.acceptorder

import acceptance.swipebutton.SkipButton
import acceptorder.compose.OrderAcceptEvent
import ixdatia.vm.IxdaTiaV2VM
import ixdatia.vm.OrderAcceptState
import app.base.UiEventsHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import allera.setTestResourceId
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
fun IxdaTiaV2Screen(
    viewModel: IxdaTiaV2VM,
    uiEventsHandler: UiEventsHandler<OrderAcceptEvent>,
    modifier: Modifier
) {

    // Starts transparent, with the card hidden, and is kept across recompositions.
    var backgroundColor by remember { mutableStateOf(Color.Transparent) }
    var isCardVisible by remember { mutableStateOf(false) }

    // Keyed on Unit, so this runs once each time the screen enters composition; the state is read
    // only once, so a later switch to SyncBuffer does not restart the wait. Example: a delay of 3
    // becomes 3000 ms.
    LaunchedEffect(Unit) {
        // on a successful accept, we show AcceptSyncBuffer for viewState.delay before showing the card
        val delayMs: Long =
            if (viewModel.acceptCtaVM.viewState is OrderAcceptState.SyncBuffer) {
                // delay is in seconds.
                (viewModel.acceptCtaVM.viewState as OrderAcceptState.SyncBuffer).delay.toDuration(
                    DurationUnit.SECONDS
                ).inWholeMilliseconds
            } else {
                // Any other state skips the wait, and delay(0) returns at once.
                0
            }
        // If the screen leaves composition during this wait, the coroutine is cancelled and
        // neither the event nor the reveal happens.
        delay(delayMs)
        // after 'sync buffer' period, show the card
        uiEventsHandler.emit(OrderAcceptEvent.SyncBufferCompleted)
        // Half-transparent black dims whatever is behind the card.
        backgroundColor = Color.Black.copy(alpha = 0.5f)
        isCardVisible = true
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor)
            .padding(8.dp),
        contentAlignment = Alignment.TopCenter
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (isCardVisible) {
                AcceptOrderCard(
                    modifier = Modifier.setTestResourceId("card_accept_order"),
                    acceptScreenVM = viewModel,
                    eventsHandler = uiEventsHandler
                )
                // Read at composition time, so the button shows or hides whenever this flag
                // changes.
                if (viewModel.isOrderSkippable) {
                    Spacer(modifier = Modifier.height(8.dp))
                    SkipButton(
                        text = "Skip X",
                        onClick = { uiEventsHandler.emit(OrderAcceptEvent.SkipButtonTap) }
                    )
                }
            }
        }
    }
}
