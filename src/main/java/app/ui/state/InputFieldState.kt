/*
 * Holds input field state; text, the optional length cap and the error flag are observable holders
 * that trigger recomposition when written, while the icons are fixed.
 */
package app.ui.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class InputFieldState(
    val text: MutableState<String> = mutableStateOf(value = ""),
    val maxLength: MutableState<Int?> = mutableStateOf(null),
    val leadingIcon: (@Composable () -> Unit)? = null,
    val trailingIcon: (@Composable () -> Unit)? = null,
    val isError: MutableState<Boolean> = mutableStateOf(false)
)
