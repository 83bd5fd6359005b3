/*
 * Renders the ledger error view as a lazy list item with the events handler, and the held content
 * must be LedgerContent.Error or the cast throws.
 */
package talberen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.base.UiEventsHandler
import evrolia.LedgerContent

internal class TalbeRenErrorItem(
    private val ledgerContent: LedgerContent,
    private val uiEventsHandler: UiEventsHandler<TalbeRenAction>,
) {
  @Composable
  operator fun LazyItemScope.invoke() =
      TalbeRenErrorView(
          ledgerContent as LedgerContent.Error,
          uiEventsHandler,
      )
}
