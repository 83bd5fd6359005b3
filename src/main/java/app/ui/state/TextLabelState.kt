/*
 * Holds a label's observable text, optional integer id and visibility; new labels are empty and
 * hidden.
 */
package app.ui.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class TextLabelState(
    val text: MutableState<String> = mutableStateOf(value = ""),
    val textId: MutableState<Int?> = mutableStateOf(null),
    val isVisible: MutableState<Boolean> = mutableStateOf(false)
)
