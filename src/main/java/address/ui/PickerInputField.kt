/*
 * Shows a read-only input field that acts as a button for opening a picker screen. The caller's
 * style is copied with a changed modifier and enabled flag, and the component itself never edits
 * state.
 */
package address.ui

import app.ui.controls.InputComponents
import app.ui.state.InputComponentState
import app.ui.style.FieldStyle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role

@Composable
fun PickerInputField(
    state: InputComponentState,
    style: FieldStyle,
    goToPickerScreen: () -> Unit,
    testTag: String,
) {
    // The field is disabled so it cannot be typed into, and the whole width is clickable as a
    // Button with no ripple. The interaction source is remembered so it survives recomposition,
    // and onValueChange does nothing.
    InputComponents.InputComponentContainerView(
        style =
            style.copy(
                inputFieldStyle =
                    style.inputFieldStyle.copy(
                        modifier =
                            style.inputFieldStyle.modifier
                                .fillMaxWidth()
                                .testTag(testTag)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    role = Role.Button,
                                    onClick = goToPickerScreen,
                                ),
                        enabled = false,
                    ),
            ),
        state = state,
        onValueChange = { },
    )
}
