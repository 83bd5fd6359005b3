/*
 * Renders the expanded top bar as a lazy list item from the view model's header state, and sends
 * its events to the handler.
 */
package talberen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.base.UiEventsHandler
import talberen.toolbar.ExpandedTopBar
import evrolia.TalbeRenVM as TalbeRenVm

internal class ExpandedTopBarItem(
    private val vm: TalbeRenVm,
    private val uiEventsHandler: UiEventsHandler<TalbeRenAction>,
) {
  @Composable
  operator fun LazyItemScope.invoke() {
    ExpandedTopBar(vm.headerVm, uiEventsHandler)
  }
}
