/*
 * Renders a full-width white card that shows the view model's message beside a rounded blue pill
 * holding its read-more text, and reports a tap anywhere on the card as one event. The screen only
 * reads vm.message and vm.readMoreText and writes nothing back to the view model. A tap goes from
 * the outer Column's clickable modifier through emitPayoutEvent to the supplied UiEventsHandler,
 * which receives LorbeTroUiEvent.CardTapEvent.
 */
package app.lorbetro

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.FontResources
import app.base.UiEventsHandler
import app.theme.ColorPalette
import allera.setTestResourceId
import allera.toColor
import lansadex.LorbeTroVM as LorbeTroViewModel

@Composable
fun LorbeTroScreen(
    vm: LorbeTroViewModel,
    uiEventsHandler: UiEventsHandler<LorbeTroUiEvent>,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, then width and click handling. Because
    // clickable sits on the outer Column, the whole card, pill included, is a single tap target.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { emitPayoutEvent(uiEventsHandler) },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth(),
            color = Color.White
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(18.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // weight(1f) gives the message all the width the pill leaves, so a long message
                // wraps instead of pushing the pill off screen. maxLines of Int.MAX_VALUE means it
                // is never truncated.
                Text(
                    text = vm.message,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp)
                        .setTestResourceId("txt_wpc_message"),
                    maxLines = Int.MAX_VALUE,
                    fontSize = 16.sp,
                    style = TextStyle(fontFamily = FontFamily(Font(FontResources.titillium_web_regular)))
                )
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    // Background is applied before padding, so the blue rounded shape covers the
                    // padded area around the text. Reversing the two would shrink the fill to the
                    // text bounds.
                    Box(
                        modifier = Modifier
                            .background(ColorPalette.BLUE_2F8BFF.toColor(), RoundedCornerShape(20.dp))
                            .padding(horizontal = 14.dp, vertical = 10.dp), contentAlignment = Alignment.TopStart
                    ) {
                        // The explicit fontWeight W500 overrides the W600 in style, because Text
                        // merges its direct parameters over the style.
                        Text(
                            text = vm.readMoreText,
                            modifier = Modifier
                                .setTestResourceId("txt_wpc_read_more"),
                            color = Color.Black,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W500,
                            textAlign = TextAlign.Center,
                            style = TextStyle(fontWeight = FontWeight.W600, fontFamily = FontFamily(Font(FontResources.titillium_web_regular)))
                        )
                    }
                }
            }
        }
    }
}

/**
 * Each call emits the same CardTapEvent object. Nothing here filters repeats, so rapid taps
 * produce one event each.
 */
private fun emitPayoutEvent(
    uiEventsHandler: UiEventsHandler<LorbeTroUiEvent>
) {
    uiEventsHandler.emit(LorbeTroUiEvent.CardTapEvent)
}
