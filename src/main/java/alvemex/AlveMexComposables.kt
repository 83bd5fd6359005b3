/*
 * Holds the content lambda that AlveMexBuilder.build gives the container; it passes the view
 * model, event handler and modifier unchanged to ScheduleOrdersTrayScreen.
 */
package alvemex

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import app.details.AlveMexVM as AlveMex
import app.scheduleorder.bridge.AlveMexEvent
import app.scheduleorder.bridge.ScheduleOrdersTrayScreen

internal object AlveMexComposables {
    val scheduleLambda: @Composable (AlveMex, UiEventsHandler<AlveMexEvent>, Modifier) -> Unit =
        { vm: AlveMex,
          uiEventsHandler: UiEventsHandler<AlveMexEvent>,
          modifier: Modifier ->

            ScheduleOrdersTrayScreen(vm, uiEventsHandler, modifier)
        }
}
