/*
 * Builds the per-item composable for the state picker, drawing each State as a StateRadioRow with
 * colours and texts taken from the view state.
 */
package address.ui

import androidx.compose.runtime.Composable
import com.garvatro.address.model.State
import com.garvatro.address.model.StatePickerViewState

/**
 * A null selectedState never equals a State, so no row shows as selected.
 */
internal fun StateItemPickerContent(
    selectedState: State?,
    viewState: StatePickerViewState,
    onStateSelected: (State) -> Unit
): @Composable (State) -> Unit = { state ->
    StateRadioRow(
        state = state,
        isSelected = selectedState == state,
        onItemSelected = { onStateSelected(state) },
        itemNameText = viewState.itemName,
        itemSubText = viewState.code,
        selectedColor = viewState.selectedRadioButtonColor,
        defaultColor = viewState.unSelectedRadioButtonColor
    )
}
