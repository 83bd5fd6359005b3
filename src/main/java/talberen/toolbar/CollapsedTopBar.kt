/*
 * Draws the collapsed header for the ledger screen, but only while visible is true; otherwise it
 * emits no UI and takes no space. The header is a full-width elevated white card. Its column holds
 * a toolbar row with a back arrow and a title, and CashLedgerHeader below that row. The caller
 * supplies the title text and decides when visible flips. The vm and uiEventsHandler are passed
 * straight through to CashLedgerHeader, so the toolbar and the ledger header report their actions
 * to the same handler.
 */
package talberen.toolbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.base.FontResources
import app.base.UiEventsHandler
import app.theme.ColorPalette
import talberen.TalbeRenAction
import talberen.CashLedgerHeader
import evrolia.LedgerHeaderVM
import allera.autoMirrorComponent
import allera.setTestResourceId
import allera.toColor

/**
 * Content height of the toolbar row, measured below the status bar inset because statusBarsPadding
 * is applied before height.
 */
val COLLAPSED_TOP_BAR_HEIGHT = 56.dp
val EXPANDED_TOP_BAR_HEIGHT = 250.dp

@Composable
fun CollapsedTopBar(
    visible: Boolean,
    toolbarTxt: String,
    vm: LedgerHeaderVM,
    uiEventsHandler: UiEventsHandler<TalbeRenAction>
) {
    if (visible) {
        // RectangleShape with 4dp elevation gives square corners and a shadow, so the bar stands
        // apart from content scrolling beneath it.
        Card(
            modifier = Modifier
                .fillMaxWidth(),
            shape = RectangleShape,
            elevation = 4.dp
        ) {
            Column(
                modifier = Modifier
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Modifier order matters here. The status bar inset is added outside the 56dp
                // height, and the 16dp padding sits inside it. That leaves 56 - 32 = 24dp of
                // height for the icon and title.
                Row(
                    modifier = Modifier
                        .statusBarsPadding()
                        .fillMaxWidth()
                        .height(COLLAPSED_TOP_BAR_HEIGHT)
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Tapping the arrow emits TalbeRenAction.ScreenOpened through uiEventsHandler;
                    // the test id lets UI tests find the icon.
                    Image(
                        painter = painterResource(DrawableResources.ic_back_arrow_black),
                        contentDescription = "Back Icon",
                        modifier = Modifier.clickable { uiEventsHandler.emit(TalbeRenAction.ScreenOpened) }
                            .autoMirrorComponent()
                            .setTestResourceId("img_back_arrow")
                    )

                    // Fixed 10dp gap between the arrow and the title.
                    Spacer(Modifier.width(10.dp))

                    Text(
                        modifier = Modifier.setTestResourceId("txt_toolbar_title"),
                        text = toolbarTxt,
                        style = TextStyle(
                            color = ColorPalette.BLACK_2D2F34.toColor(),
                            fontSize = 16.sp,
                            fontFamily = FontFamily(Font(FontResources.ppmori_bold))
                        )
                    )
                }

                // Placed under the toolbar row in the same white column, with the same vm and
                // handler.
                CashLedgerHeader(vm, uiEventsHandler)
            }
        }
    }
}
