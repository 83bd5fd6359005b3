/*
 * Renders the cash ledger header as a lazy list item, using the view model's ledger header state
 * and forwarding its events to the handler.
 */
package talberen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.base.UiEventsHandler
import evrolia.TalbeRenVM

internal class CashLedgerHeaderItem(
    private val vm: TalbeRenVM,
    private val uiEventsHandler: UiEventsHandler<TalbeRenAction>,
) {
  @Composable operator fun LazyItemScope.invoke() = CashLedgerHeader(vm.ledgerHeaderVm, uiEventsHandler)
}
