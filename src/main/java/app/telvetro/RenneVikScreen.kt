/*
 * Shows a popup dialog with an optional support illustration, a list and a row of buttons, all
 * driven by TeldeRelPopupVM, and reports user actions through the events handler. Pressing back or
 * tapping outside dismisses it and emits BackClick. The list and button views receive the same
 * handler, so their interactions flow through the same channel as the dismissal.
 */
package app.telvetro

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import color.parse
import com.zenrevan.android.driverapp.R
import app.base.UiEventsHandler
import elvavex.TeldeRelPopupVM

@Composable
fun RenneVikScreen(
    vm: TeldeRelPopupVM,
    uiEventsHandler: UiEventsHandler<TeldeRelUiEvent>,
    modifier: Modifier
) = Dialog(
    // Dismissing the dialog is reported as going back.
    onDismissRequest = { uiEventsHandler.emit(TeldeRelUiEvent.BackClick) },
    properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
) {
    // White card with 8dp rounded corners, sized to its content and centred horizontally.
    Column(
        modifier = modifier
            .wrapContentSize()
            .background(color = Color(AppColors.white.parse()), shape = RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The illustration is shown only when no doorstep address is present.
        if (vm.isDoorstepAddressPresent) {
        } else Image(
            painter = painterResource(id = R.drawable.ic_call_support),
            contentDescription = null,
            modifier = Modifier
                .size(140.dp)
                .padding(top = 16.dp)
        )
        // The column stacks the list and then the buttons, below the optional image; the buttons
        // are driven by their own nested view model.
        ElvaVexListView(vm, uiEventsHandler)
        ElvaVexButtonView(vm.elvaVexButtonsVM, uiEventsHandler)
    }
}
