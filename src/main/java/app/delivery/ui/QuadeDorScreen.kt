package app.delivery.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.base.UiEventsHandler
import app.deliverynote.DeliveryScreenVM

/** A pending delivery note's details: the note, its customer (with a call icon) and the actions. */
@Composable
fun QuadeDorScreen(
    state: DeliveryScreenVM,
    handler: UiEventsHandler<DeliveryState>,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        PendingNoteOrderDetails(Modifier.padding(top = 16.dp), state.orderDetails)
        PendingNoteCustomerDetails(
            modifier = Modifier.padding(top = 16.dp),
            vm = state.customerDetails,
            showCallIcon = true,
            onCCIconClick = { handler.emit(DeliveryState.Active) }
        )
        PendingNoteNavigationView(Modifier.padding(top = 16.dp), state, handler)
    }
}
