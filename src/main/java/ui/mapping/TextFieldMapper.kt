/*
 * Assembles the InputComponentState for a text field from the mapped input field state and an
 * error label state built from the error message style, which may be null.
 */
package ui.mapping

import app.ui.state.InputComponentState
import app.ui.state.InputFieldState
import app.ui.state.TextLabelState
import card.style.InputFieldSpec
import card.style.LayoutSpec
import card.style.StyleData
import app.mapper.Mapper

class TextFieldMapper(
    private val textLabelMapper: Mapper<LayoutSpec?, TextLabelState>,
    private val inputFieldStateMapper: Mapper<InputFieldSpec, InputFieldState>
): Mapper<StyleData, InputComponentState> {

    override fun map(from: StyleData): InputComponentState {
        return InputComponentState(
            inputFieldState = inputFieldStateMapper.map(from.inputFieldStyle),
            errorState = textLabelMapper.map(from.errorMessageStyle)
        ).apply {
            // A non-null defaultTextMaxLength overrides the max length taken from the input
            // field's text style. It is written into the already created state holder after
            // construction.
            from.defaultTextMaxLength?.also {
                    this.inputFieldState.maxLength.value = it.toInt()
                }
        }
    }
}
