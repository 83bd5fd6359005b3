package app.yearselection3

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import app.yearselection.YearSelectionVM

/**
 * The year picker: the header with its arrow, then one row for each year item, in order.
 */
@Composable
fun YearSelectionListView(
    vm: YearSelectionVM,
    uiEventsHandler: UiEventsHandler<YearSelectionAction>,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        YearSelectionHeader(vm, Modifier, uiEventsHandler)
        vm.yearItemsVM.forEach { YearSelectionItemView(uiEventsHandler, it) }
    }
}
