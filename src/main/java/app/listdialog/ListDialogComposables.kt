/*
 * Holds the composable lambda that the list dialog's card container renders. It passes the view
 * model, event handler and modifier unchanged to ListDialogComposeView.
 */
package app.listdialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import app.listdialog3.ListDialogVM
import ribs.listdialog.DialogEvent
import ribs.listdialog.ListDialogComposeView

object ListDialogComposables {
    val composableLambda: @Composable (ListDialogVM, UiEventsHandler<DialogEvent>, Modifier) -> Unit =
        { vm, uiEventsHandler, modifier ->
            ListDialogComposeView(
                vm = vm,
                uiEventsHandler = uiEventsHandler,
                modifier = modifier,
            )
        }
}
