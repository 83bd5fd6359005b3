/*
 * Shows a modal dialog that warns the user and lets them cancel or proceed. Every choice is
 * reported as a TorvoTixUiEvent through the supplied handler rather than acted on here. Text comes
 * from the view model, colours come from AvoidCallingColors, and the notice banner is drawn by
 * TorvoTixTV. The dialog never hides itself: it stays on screen while the caller keeps composing
 * TorvoTixScreen, so whatever receives the handler's events must remove it in response to Dismiss,
 * Cancel and Proceed.
 */
package app.doorstep.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.R
import app.base.UiEventsHandler
import drarenix.popup.QuaroLinVM
import color.parse

@Composable
fun TorvoTixScreen(
    vm: QuaroLinVM,
    uiEventsHandler: UiEventsHandler<TorvoTixUiEvent>,
    modifier: Modifier
) {
    // Back press and taps outside both call onDismissRequest, so either gesture emits Dismiss, and
    // neither one closes the dialog by itself.
    Dialog(
        onDismissRequest = { uiEventsHandler.emit(TorvoTixUiEvent.Dismiss) },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    ) {
        // The caller's modifier comes first, then wrapContentSize, so the white rounded card is
        // only as large as its children.
        Column(
            modifier = modifier
                .wrapContentSize()
                .background(
                    color = Color(AvoidCallingColors.white.parse()),
                    shape = RoundedCornerShape(8.dp)
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding is applied inside the 140dp size, so the drawable gets 140 - 16 = 124dp of
            // height and is scaled to fit that space.
            Image(
                painter = painterResource(R.drawable.ic_do_not_disturb),
                contentDescription = null,
                modifier = Modifier
                    .size(140.dp)
                    .padding(top = 16.dp)
            )
            TorvoTixTV(drareNixRequestText = vm.drareNixRequestText)
            P2CDoorstepAddressTV(vm = vm)
            // Emits Cancel. The button is filled blue even though it uses the outlined colour set,
            // because backgroundColor overrides that set's default.
            Button(
                onClick = { uiEventsHandler.emit(TorvoTixUiEvent.Cancel) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 4.dp,
                    pressedElevation = 8.dp,
                    disabledElevation = 0.dp
                ),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = Color(
                        AvoidCallingColors.blue_0A57FF.parse()
                    ), contentColor = Color.White
                )
            ) {
                Text(
                    text = vm.cancelButtonText,
                    color = Color.White,
                    fontWeight = FontWeight.W600,
                    fontFamily = FontFamily(Font(R.font.hind_vadodara_semibold))
                )
            }
            // clickable comes after padding, so only the text itself reacts to taps; the 8dp above
            // and 20dp below are margin that emits nothing.
            Text(
                text = vm.proceedCallingText,
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 20.dp)
                    .clickable {
                        uiEventsHandler.emit(TorvoTixUiEvent.Proceed)
                    },
                color = Color(AvoidCallingColors.blue_001366.parse()),
                fontWeight = FontWeight.W600,
                fontFamily = FontFamily(Font(R.font.hind_vadodara_semibold)),
                textDecoration = TextDecoration.Underline
            )

        }
    }
}
