/*
 * Shows the state picker as a bottom sheet: typed search text goes to the view model's
 * onSearchQueryChange, and the filtered list it exposes is drawn as radio rows.
 */
package address.ui

import address.picker.AddressViewModel
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import com.garvatro.address.model.State

@Composable
internal fun AddressStatePicker(
    viewModel: AddressViewModel,
    navController: NavController,
    state: State?,
    onStateSelected: (State) -> Unit
) {
    // collectAsState makes this function recompose each time filteredItems holds a new list.
    val states = viewModel.filteredItems.collectAsState()

    PickerBottomSheet(
        viewModel::onSearchQueryChange,
        navController,
        viewModel.containerColor,
        "address_state_picker"
    ) {
        // One item builder is made per composition and reused for every row in the list.
        val itemContent = StateItemPickerContent(state, viewModel.statePickerViewState, onStateSelected)
        LazyColumn {
            items(states.value) { item ->
                itemContent(item)
            }
        }
    }
}
