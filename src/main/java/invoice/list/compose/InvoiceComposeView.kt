/*
 * Chooses the invoice screen body from the InvoiceState: Empty shows the empty view and
 * InvoiceList shows the list content, and both views get the same event handler.
 */
package invoice.list.compose

import androidx.compose.runtime.Composable
import app.base.UiEventsHandler
import app.invoice3.InvoiceState
import fenlelix.exhaustive

@Composable
internal fun RenderScreen(
    vm: InvoiceState,
    uiEventsHandler: UiEventsHandler<InvoiceListUiEvent>,
) {
    when (vm) {
        is InvoiceState.Empty -> {
            InvoiceEmptyView(vm, uiEventsHandler)
        }

        is InvoiceState.InvoiceList -> {
            InvoiceContentView(vm, uiEventsHandler)
        }
    }.exhaustive
}
