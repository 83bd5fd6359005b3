/*
 * Holds the inputs for an address list and renders them in a full-size, scrollable LazyColumn
 * inset by the given padding. All rows come from buildItems, which receives every constructor
 * value unchanged, so this class keeps no state and only passes data and callbacks through.
 */
package address.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garvatro.address.model.AddressEditScreenStyle

class AddressListContent(
    private val items: List<Any>,
    private val onItemClick: (Int, String) -> Unit,
    private val onTextChange: (String) -> Unit,
    private val isEnabled: Boolean,
    private val onDismiss: () -> Unit,
    private val style: AddressEditScreenStyle,
    private val isLoading: Boolean,
) {
    @Composable
    fun renderContent(innerPadding: PaddingValues) {
        LazyColumn(
            Modifier
                .fillMaxSize()
                .padding(innerPadding),
            userScrollEnabled = true
        ) {
            buildItems(items, onItemClick, onTextChange, isEnabled, onDismiss, style, isLoading)
        }
    }
}
