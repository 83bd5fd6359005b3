/*
 * Shows ObteVoCard pinned to the bottom centre of a Box and passes the view model and event
 * handler straight through. Callers size and place the box through modifier.
 */
package app.welsanex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.base.UiEventsHandler
import obtevo.ObteVoVM

@Composable
fun PorterObteVo(
    obteVoVM: ObteVoVM,
    modifier: Modifier = Modifier,
    uiEventsHandler: UiEventsHandler<UiEvent>,
) {
    // The background is transparent, so content behind the box stays visible around the card.
    Box(
        modifier = modifier.background(Color.Transparent),
        contentAlignment = Alignment.TopStart,
    ) {
        ObteVoCard(
            Modifier.align(Alignment.BottomCenter),
            obteVoVM,
            uiEventsHandler,
        )
    }
}
