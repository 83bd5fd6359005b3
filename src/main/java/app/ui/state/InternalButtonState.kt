/*
 * Holds whether a button is enabled, false by default, and its label state.
 */
package app.ui.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class InternalButtonState(
    val isEnabled: MutableState<Boolean> = mutableStateOf(false),
    val textState: TextLabelState = TextLabelState()
)
