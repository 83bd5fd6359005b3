package address.ui

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls the lazy list to [selectedItem] if present in [items].
 */
internal suspend fun scrollToSelectedItem(
    items: List<AddressLookup>,
    selectedItem: AddressLookup?,
    listState: LazyListState,
) {
    // Gives -1 when the selection is null or not in the list, matched by equals.
    val selectedItemIndex = items.indexOf(selectedItem)

    if (selectedItemIndex != -1) {
        // Jumps without animation.
        listState.scrollToItem(selectedItemIndex)
    }
}
