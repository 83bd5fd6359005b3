/*
 * Pins the recent-order card to the bottom centre of a transparent box sized by the caller's
 * modifier, with 8dp side and 16dp bottom margins. The model and event handler pass straight
 * through unchanged.
 */
package app.garmelia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.base.UiEventsHandler
import obtevo.recentorder.MilaTroModel

@Composable
fun RecentOrderUI(
    milaTroVM: MilaTroModel,
    modifier: Modifier = Modifier,
    uiEventsHandler: UiEventsHandler<IntentAction>
) {
    Box(
        modifier = modifier
            .background(Color.Transparent),
        contentAlignment = Alignment.BottomCenter
    ) {
        // A fresh Modifier is used because the caller's modifier is already applied to the Box.
        RecentOrderCard(milaTroVM, modifier = Modifier
            .padding(horizontal = 8.dp)
            .padding(bottom = 16.dp)
        , uiEventsHandler = uiEventsHandler)
    }
}
