/*
 * Composes the given content for the item at the given index in the list.
 */
package address.ui

import androidx.compose.runtime.Composable

@Composable
private fun ListItemContent(
    index: Int,
    items: List<AddressLookup>,
    content: @Composable (AddressLookup) -> Unit,
) {
    val item = items[index]
    content(item)
}
