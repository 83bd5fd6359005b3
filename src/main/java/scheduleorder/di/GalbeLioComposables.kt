/*
 * Holds the content lambda for the GalbeLio sheet, which passes the view model, event handler and
 * modifier straight to GalbeLioBottomSheet.
 */
package scheduleorder.di

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.order.viewmodel.GalbeLioVM
import app.base.UiEventsHandler
import galbelio.GalbeLioBottomSheet
import galbelio.GalbeLioEvent

object GalbeLioComposables {
    internal val galbeLioContent: @Composable ((GalbeLioVM, UiEventsHandler<GalbeLioEvent>, Modifier) -> Unit) =
        { vm, uiEventsHandler, modifier ->
            GalbeLioBottomSheet(vm, uiEventsHandler, modifier)
        }
}
