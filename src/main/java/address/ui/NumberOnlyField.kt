/*
 * Shows one numeric field: the style is rebuilt with a test tag, a NumberOnlyVisualTransformation
 * and a number keyboard, and edits are reported with the field's index.
 */
package address.ui

import address.input.NumberOnlyVisualTransformation
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.input.KeyboardType
import app.ui.controls.InputComponentContainerView
import app.ui.state.InputComponentState
import app.ui.style.FieldStyle

@Composable
internal fun NumberOnlyField(
    index: Int,
    state: InputComponentState,
    style: FieldStyle,
    onValueChange: (Int, String) -> Unit
) {
    // The tag is chained onto the caller's modifier, keeping its existing modifiers.
    val inputFieldStyle = style.inputFieldStyle.copy(
        modifier = style.inputFieldStyle.modifier.semantics { testTag = "address_number_only_zip_field_view" },
        visualTransformation = NumberOnlyVisualTransformation(),
        keyboardOptions = style.inputFieldStyle.keyboardOptions.copy(keyboardType = KeyboardType.Number),
    )

    val newStyle = style.copy(
        inputFieldStyle = inputFieldStyle
    )

    // For example, typing "7" in the field with index 3 calls onValueChange(3, "7").
    InputComponentContainerView(
        style = newStyle,
        state = state,
        onValueChange = { onValueChange(index, it) }
    )
}
