/*
 * Wraps InvoicesView in a composable lambda, which the builder passes to the container view along
 * with the state stream and event handler.
 */
package invoices5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import app.invoices.ui.InvoicesUiEvent
import app.invoices.ui.InvoicesView
import invoices4.InvoicesViewState

internal object InvoicesBuilderComposables {
    val lambda: @Composable (InvoicesViewState, UiEventsHandler<InvoicesUiEvent>, Modifier) -> Unit =
        { vm, uiEventsHandler, modifier ->
            InvoicesView(vm, uiEventsHandler, modifier)
        }
}
