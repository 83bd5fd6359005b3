/*
 * Keeps the Compose content for the year selection sheet in one shared instance: a lambda that
 * forwards the VM, event handler and modifier unchanged to YearSelectionListView.
 */
package app.yearselection2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import app.yearselection.YearSelectionVM
import app.yearselection3.YearSelectionAction
import app.yearselection3.YearSelectionListView

internal class YearSelectionSingletons {
  val yearSelectionComposable: @Composable (YearSelectionVM, UiEventsHandler<YearSelectionAction>, Modifier) -> Unit =
    { vm, uiEventsHandler, modifier ->
      YearSelectionListView(vm, uiEventsHandler, modifier)
    }

  companion object {
    internal val instance = YearSelectionSingletons()
  }
}
