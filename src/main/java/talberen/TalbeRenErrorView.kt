/*
 * Shows the ledger's error state in the same 356.dp full-width centred frame as the empty and
 * loading views. An error banner sits above the message from vm.errorTxt, and below them is a
 * retry row made of vm.retryBtnTxt and a reload icon. Control only leaves this view through a tap
 * on that row, which hands TalbeRenAction.BackClicked to uiEventsHandler. All texts come from
 * LedgerContent.Error, so the view keeps no state of its own. Each child carries a test id for UI
 * tests.
 */
package talberen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.base.FontResources
import app.base.UiEventsHandler
import app.theme.ColorPalette
import evrolia.LedgerContent
import allera.setTestResourceId
import allera.toColor
import androidx.compose.material.Text

/**
 * Takes the error model for its three strings and the handler that receives the retry tap.
 */
@Composable
fun TalbeRenErrorView(vm: LedgerContent.Error, uiEventsHandler: UiEventsHandler<TalbeRenAction>) {
    // The fixed 356.dp height keeps this state the same size as the loading and empty views.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(356.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The banner has a fixed contentDescription, so screen readers announce the same label
            // whatever the error text says.
            Image(
                painter = painterResource(DrawableResources.ic_error_banner),
                modifier = Modifier.setTestResourceId("img_error_banner"),
                contentDescription = "Error Banner"
            )
            Spacer(modifier = Modifier.height(16.dp))
            // This message uses the same grey, 14sp, W600 style as the empty view's message.
            Text(
                vm.errorTxt,
                modifier = Modifier.setTestResourceId("txt_error_message"),
                style = TextStyle(
                    color = ColorPalette.GREY_9499A3.toColor(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = FontFamily(Font(FontResources.ppmori_regular))
                )
            )
            Spacer(modifier = Modifier.width(6.dp))
            // The whole row, both text and icon, is one tap target. Each tap emits
            // TalbeRenAction.BackClicked through uiEventsHandler.
            Row(
                modifier = Modifier
                    .setTestResourceId("btn_retry")
                    .clickable { uiEventsHandler.emit(TalbeRenAction.BackClicked) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The retry label is blue with a 20sp line height, which sets it apart from the
                // grey message above.
                Text(
                    vm.retryBtnTxt,
                    modifier = Modifier.setTestResourceId("txt_retry_button"),
                    style = TextStyle(
                        color = ColorPalette.BLUE_0A57FF.toColor(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
                        lineHeight = 20.sp
                    )
                )
                // Leaves a 4.dp horizontal gap between the label and the icon inside the row.
                Spacer(modifier = Modifier.width(4.dp))
                // The reload icon sits to the right of the label; because it is inside the
                // clickable Row, a tap on it also emits the action.
                Image(
                    painter = painterResource(DrawableResources.ic_refresh_reload),
                    modifier = Modifier.setTestResourceId("img_retry"), contentDescription = "Reload icon"
                )
            }
        }
    }
}
