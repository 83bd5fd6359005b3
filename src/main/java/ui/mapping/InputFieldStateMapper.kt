/*
 * Builds the mutable InputFieldState for an input field. The text style's max length goes into an
 * observable state holder, and the injected image mapper turns the leading and trailing icon
 * styles into optional composable slots.
 */
package ui.mapping

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import app.ui.state.InputFieldState
import card.style.ImageStyle
import card.style.InputFieldSpec
import app.mapper.Mapper

class InputFieldStateMapper(
    private val imageMapper: Mapper<ImageStyle, (@Composable () -> Unit)?>
) : Mapper<InputFieldSpec, InputFieldState> {

    override fun map(from: InputFieldSpec): InputFieldState = InputFieldState(
        maxLength = mutableStateOf(from.textStyle.maxLength),
        leadingIcon = imageMapper.map(from.leadingIconStyle),
        trailingIcon = imageMapper.map(from.trailingIconStyle)
    )

}
