/*
 * Builds the state picker on the generic Picker, using code joined directly to display name as
 * display text, for example "CA" and "California" give "CACalifornia", and forwarding item
 * selections to onStateSelected.
 */
package address.ui

import androidx.compose.runtime.Composable
import com.garvatro.address.model.State
import com.garvatro.address.model.StatePickerViewState

@Composable
fun StatePicker(
    state: State?,
    filteredStates: List<State> ,
    onQueryChanged: (String) -> Unit,
    onStateSelected: (State) -> Unit,
    onDismiss: () -> Unit,
    viewState: StatePickerViewState
) = Picker(
    componentState = state,
    filteredComponentList = filteredStates,
    onQueryChange = onQueryChanged,
    onClose = onDismiss,
    getDisplayText = { it.code + it.displayName },
    stateStyleConfiguration = viewState
) { isSelected ->
    StateItemContent(state, viewState) {
        onStateSelected(it)
    }
}
