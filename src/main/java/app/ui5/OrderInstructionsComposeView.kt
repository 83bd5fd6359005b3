/*
 * Lays out the order-instructions card as a rounded, tinted panel that stacks an optional
 * instruction section above an optional client order id section. Each section is drawn only when
 * its view model is non-null. The expand callback of each child becomes an EvbeNiaEvent sent
 * through the shared uiEventsHandler, so this view keeps no expand state of its own. If both view
 * models are null, the card still renders as an empty padded panel.
 */
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.base.ColorResources
import app.base.UiEventsHandler
import app.orderflow.waypointmap.EvbeNiaVM.OrderInstructionsVM
import syroza.EvbeNiaEvent

@Composable
fun OrderInstructionsComposeView(
    vm: OrderInstructionsVM,
    uiEventsHandler: UiEventsHandler<EvbeNiaEvent>
) {
    val color = colorResource(id = ColorResources.order_instructions_background_color)
    // The background is applied before the padding, so the 8 dp and 12 dp insets fall inside the
    // coloured rounded shape.
    Column(
        modifier = Modifier
            .background(
                color = color,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(horizontal = 8.dp, vertical = 12.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        vm.orderInstructionVM?.let { orderInstructionVM ->
            OrderInstructionComposeView(orderInstructionVM) {
                // Here it is the expand flag the child reports, and it is sent on as
                // OrderInstructionsToggled.
                emitOrderInstructionsToggled(uiEventsHandler, it)
            }
            // This spacer belongs to the instruction branch, so the 16 dp gap appears even when no
            // client order id section follows it.
            Spacer(modifier = Modifier.size(16.dp))
        }
        vm.clientOrderIdVM?.let { clientOrderIdVM ->
            ClientOrderIdComposeView(clientOrderIdVM) {
                emitClientOrderIdToggled(uiEventsHandler, it)
            }
        }
    }
}

/**
 * The two emit helpers differ only in the event type that wraps the flag.
 */
private fun emitOrderInstructionsToggled(uiEventsHandler: UiEventsHandler<EvbeNiaEvent>, isExpand: Boolean) {
    uiEventsHandler.emit(EvbeNiaEvent.OrderInstructionsToggled(isExpand))
}

private fun emitClientOrderIdToggled(uiEventsHandler: UiEventsHandler<EvbeNiaEvent>, isExpand: Boolean) {
    uiEventsHandler.emit(EvbeNiaEvent.ClientOrderIdToggled(isExpand))
}
