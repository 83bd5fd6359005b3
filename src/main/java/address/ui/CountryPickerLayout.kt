/*
 * Builds a generic full-screen picker for any item type. A collapsing top bar is built from the
 * view state, and a list of the filtered items is drawn by the caller's itemView and keyed by
 * buildItemKey. Query edits and dismissal are passed through to the list content and the bar. On
 * first composition the list scrolls to the target item.
 */
package address.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.garvatro.address.model.PickerViewState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun <T : Any> renderPicker(
    target: T?,
    filteredItems: List<T>,
    onQueryChanged: (String) -> Unit,
    onDismiss: () -> Unit,
    buildItemKey: (T) -> Any,
    state: PickerViewState,
    itemView: @Composable (T) -> Unit
) {

    // With exit-until-collapsed, the bar shrinks as the list scrolls and grows back only when the
    // list returns to its top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // The same list state goes to the scroll effect and PickerListContent, so the initial scroll
    // moves the list on screen.
    val listState = rememberLazyListState()

    // A constant key runs this once on entering composition. Later changes to filteredItems do not
    // scroll the list again.
    LaunchedEffect(null) {
        scrollToSelectedItem(filteredItems, target, listState)
    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            PickerTopAppBarComposable(state, onDismiss, scrollBehavior)
        },
        containerColor = state.containerColor
    ) {
        PickerListContent(
            state,
            onQueryChanged,
            filteredItems,
            listState,
            buildItemKey,
            itemView
        )
    }
}
