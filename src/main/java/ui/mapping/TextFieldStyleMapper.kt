/*
 * Combines the error label style, the input field style and the container modifier into the
 * FieldStyle of a text field. Keyboard options and visual transformation set on StyleData take
 * precedence over the ones produced from the input field spec.
 */
package ui.mapping

import app.ui.style.FieldStyle
import app.ui.style.InputFieldStyle
import app.ui.style.TextLabelStyle
import androidx.compose.ui.Modifier
import card.style.ContainerStyle
import card.style.InputFieldSpec
import card.style.LayoutSpec
import card.style.StyleData
import app.mapper.Mapper

class TextFieldStyleMapper(
    private val containerMapper: Mapper<ContainerStyle, Modifier>,
    private val textLabelStyleMapper: Mapper<LayoutSpec, TextLabelStyle>,
    private val inputFieldStyleMapper: Mapper<InputFieldSpec, InputFieldStyle>,
) : Mapper<StyleData, FieldStyle> {

    override fun map(from: StyleData): FieldStyle {

        // Without an error message style, the error text falls back to a default TextLabelStyle
        // rather than null.
        val errorTextLabelStyle = from.errorMessageStyle
            ?.let(textLabelStyleMapper::map)
            ?: TextLabelStyle()

        val inputFieldStyle = inputFieldStyleMapper.map(from.inputFieldStyle)

        return FieldStyle(
            inputFieldStyle = inputFieldStyle.copy(
                keyboardOptions = from.keyboardOptions ?: inputFieldStyle.keyboardOptions,
                visualTransformation = from.visualTransformation ?: inputFieldStyle.visualTransformation
            ),
            errorTextStyle = errorTextLabelStyle,
            containerModifier = containerMapper.map(from.containerStyle)
        )
    }

}
