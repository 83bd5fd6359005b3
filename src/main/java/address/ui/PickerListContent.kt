/*
 * Renders a generic searchable picker: a search field on top, then either a not-found message or a
 * lazy list of items. Search input goes to onSearchChange, and the list the caller passes in is
 * shown as given, with each row drawn by itemContent. The scroll position lives in the listState
 * that the caller owns.
 */
package address.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garvatro.address.model.PickerViewState

class PickerListContent<T>(
    private val state: PickerViewState,
    private val onSearchChange: (String) -> Unit,
    private val items: List<T>,
    private val listState: LazyListState,
    private val itemKey: (T) -> Any,
    private val itemContent: @Composable (T) -> Unit,
) {
    @Composable
    fun renderContent(innerPadding: PaddingValues) {
        Column(
            Modifier
                .fillMaxSize()
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            InputField(
                onValueChange = onSearchChange,
                style = state.searchField.style,
                state = state.searchField.state
            )
            // The check uses the list as passed in, so an empty result shows the not-found title
            // and subtitle from state instead of a list.
            if (items.isEmpty()) {
                NotFoundView(
                    title = state.notFoundViewTitle,
                    subtitle = state.notFoundViewSubtitle
                )
            } else {
                // weight(1f) gives the list the column height left below the search field, so it
                // scrolls within that space.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    state = listState,
                    contentPadding = PaddingValues(bottom = 16.dp)
                ) {
                    // Keys from itemKey keep each row's state tied to its item when the list
                    // changes, so keys must be unique within the list, or LazyColumn throws.
                    items(items, key = { itemKey(it) }) { item ->
                        itemContent(item)
                    }
                }
            }
        }
    }
}
