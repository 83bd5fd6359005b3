/*
 * Wraps the shared input container so every edit is reported with this field's id, letting one
 * callback serve many fields.
 */
package address.ui

import app.ui.controls.InputComponents
import app.ui.state.InputComponentState
import app.ui.style.FieldStyle
import androidx.compose.runtime.Composable

@Composable
fun TextInputField(
    id: Int,
    state: InputComponentState,
    style: FieldStyle,
    onValueChange: (Int, String) -> Unit,
) {
    InputComponents.InputComponentContainerView(
        style = style,
        state = state,
        onValueChange = {
            onValueChange(id, it)
        },
    )
}
