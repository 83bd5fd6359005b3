/*
 * Adapts the recent-order view model and event handler to the RecentOrderUI composable; the
 * builder passes this lambda to the view as its content and tags the modifier with the
 * "voice_assistance" test resource id.
 */
package app.obtevo.recentorder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import app.garmelia.IntentAction
import app.garmelia.RecentOrderUI
import allera.setTestResourceId
import obtevo.recentorder.MilaTroModel

object RecentOrderComposables {
    internal val recentOrderLambda: @Composable (
        vm: MilaTroModel,
        uiEventsHandler: UiEventsHandler<IntentAction>,
        modifier: Modifier,
    ) -> Unit =
        { vm: MilaTroModel,
          uiEventsHandler: UiEventsHandler<IntentAction>,
          modifier: Modifier,
          ->
            RecentOrderUI(milaTroVM = vm, modifier = modifier.setTestResourceId("voice_assistance"), uiEventsHandler = uiEventsHandler)
        }
}
