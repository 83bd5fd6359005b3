/*
 * Draws the order-edit panel at the top of its space: a full-width column that starts with a 12dp
 * gap and then shows the view for the current ElviRiaViewModel. RenderElviRia picks that view from
 * the model's subtype and passes it the same UiEventsHandler, so both edit screens report to one
 * handler.
 */
package app.orderedit2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.base.UiEventsHandler
import elviria.ElviRiaViewModel

@Composable
fun ElviRiaComposeView(vm: ElviRiaViewModel, uiEventsHandler: UiEventsHandler<OrderEditUiEvent>, modifier: Modifier){

    // The caller's modifier comes first, so any size or padding it sets combines with the full
    // width and content-driven height added here.
    Column(modifier = modifier
        .fillMaxWidth()
        .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start){
        Spacer(modifier = Modifier.height(12.dp))
        RenderElviRia(vm,uiEventsHandler)
    }
}

@Composable
private fun RenderElviRia(vm: ElviRiaViewModel,uiEventsHandler: UiEventsHandler<OrderEditUiEvent>){
    // The branch is chosen by the runtime subtype of vm, so each model subtype gets its own layout
    // and the handler goes along unchanged.
    when(vm){
        is ElviRiaViewModel.LocationEditsVM -> {
            RenderLocationEdits(vm,uiEventsHandler)
        }
        is ElviRiaViewModel.SwitchToWayPointsVM -> {
            RenderSwitchToWayPointsEdits(vm,uiEventsHandler)
        }
    }

}
