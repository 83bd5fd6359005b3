/*
 * Thin composable that passes its style, state and value-change callback unchanged to
 * InputFieldView, adding no state or layout of its own.
 */
package address.ui

import androidx.compose.runtime.Composable
import app.ui.controls.InputFieldView
import app.ui.state.InputFieldState
import app.ui.style.InputFieldStyle

@Composable
internal fun InputField(
    onValueChange: (String) -> Unit,
    style: InputFieldStyle,
    state: InputFieldState
) {
    InputFieldView(
        style = style,
        state = state,
        onValueChange = onValueChange
    )
}
