/*
 * Renders the empty-ledger view as a lazy list item, and the held content must be
 * LedgerContent.Empty or the cast throws.
 */
package talberen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import evrolia.LedgerContent

internal class TalbeRenEmptyItem (
    private val ledgerContent: LedgerContent,
) {
  @Composable
  operator fun LazyItemScope.invoke() = TalbeRenEmptyView(ledgerContent as LedgerContent.Empty)
}
