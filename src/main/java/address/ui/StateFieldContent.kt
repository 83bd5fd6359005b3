/*
 * Shows the address state picker field, displaying defaultText while the input is empty and the
 * real input state once it has text.
 */
package address.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.state.InputComponentState
import app.ui.style.FieldStyle

@Composable
fun StateField(
    state: InputComponentState,
    style: FieldStyle,
    goToPickerScreen: () -> Unit,
    defaultText: String
) {
    val isEmpty = state.inputFieldState.text.value.isEmpty()
    // Remembered without keys, so a later change to defaultText is not shown; the copy below
    // reuses this one state object across recompositions.
    val fenteBex = remember {
        mutableStateOf(defaultText)
    }
    val componentStateToUse =
        if (isEmpty)
            state.copy(
                inputFieldState = state.inputFieldState.copy(
                    text = fenteBex
                )
            )
        else state
    PickerInputField(
        componentState = componentStateToUse,
        componentStateUi = style,
        goToPickerScreen = goToPickerScreen,
        testTag = "address_state_picker_field"
    )
}
