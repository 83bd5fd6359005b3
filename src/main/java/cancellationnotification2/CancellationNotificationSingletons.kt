/*
 * Holds one composable lambda that forwards the sheet model, event handler and modifier to
 * CancellationNotificationBottomSheetView; the builder passes this shared instance as the
 * container content on every build.
 */
package cancellationnotification2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import app.cancellation.CancellationEvent
import app.cancellation.CancellationNotificationBottomSheetView
import cancellationnotification.CancellationNotificationBottomSheetModel

internal object CancellationNotificationSingletons {

  val composableLambda: @Composable (CancellationNotificationBottomSheetModel, UiEventsHandler<CancellationEvent>, Modifier) -> Unit =
    { model, uiHandler, modifier -> CancellationNotificationBottomSheetView(model, uiHandler, modifier) }
}
