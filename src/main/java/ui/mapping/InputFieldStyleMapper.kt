/*
 * Turns an InputFieldSpec into an InputFieldStyle for rendering. Colors come from createColors,
 * and the border shape comes from the border spec. The label and placeholder become composable
 * lambdas that draw TextLabelView. Each lambda builds its LayoutSpec and label state only when it
 * is invoked, and maps the text style through the injected label style mapper at that point.
 */
package ui.mapping

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.ui.controls.TextLabelView
import app.ui.state.TextLabelState
import app.ui.model.InputFieldColors
import app.ui.style.InputFieldStyle
import app.ui.style.TextLabelStyle
import card.style.BorderSpec
import card.style.InputFieldSpec
import card.style.LayoutSpec
import card.style.TextStyle
import checkout.ui.compose.toComposeShape
import checkout.ui.compose.toComposeTextStyle
import app.mapper.Mapper

class InputFieldStyleMapper(
    private val textLabelStyleMapper: Mapper<LayoutSpec, TextLabelStyle>
): Mapper<InputFieldSpec, InputFieldStyle> {

    private fun createBorderShape(
        borderStyle: BorderSpec
    ): Shape = borderStyle.shape.toComposeShape(borderStyle.borderRadius)

    private fun createColors(
        style: InputFieldSpec
    ): InputFieldColors = InputFieldColors(
        textColor = Color(style.textStyle.color),
        placeholderColor = Color(style.placeholderStyle.color),
        focusedBorderColor = Color(style.borderStyle.focusedBorderColor),
        unfocusedBorderColor = Color(style.borderStyle.unfocusedBorderColor),
        disabledBorderColor = Color(style.borderStyle.disabledBorderColor),
        errorBorderColor = Color(style.borderStyle.errorBorderColor),
        cursorColor = style.cursorStyle.color?.let { Color(it) },
        errorCursorColor = style.cursorStyle.color?.let { Color(it) },
        unfocusedCursorColor = style.cursorStyle.color?.let { Color(it) },
        disabledCursorColor = style.cursorStyle.color?.let { Color(it) },
        containerColor = Color(style.containerColor)
    )

    /**
     * The returned lambda creates a fresh TextLabelState on every invocation and marks it visible
     * whether or not text or textId is set. isPreparingLabel reaches the style mapper as
     * isLabelPreparingForInputField on the LayoutSpec.
     */
    private fun createLabel(
        text: String?,
        textId: Int?,
        textStyle: TextStyle,
        isPreparingLabel: Boolean = false
    ): @Composable () -> Unit = {
        val layoutSpec = LayoutSpec(
            textId = textId,
            text = text,
            textStyle = textStyle,
            isLabelPreparingForInputField = isPreparingLabel
        )
        val labelState = TextLabelState(
            textState = mutableStateOf(text),
            resourceIdState = mutableStateOf(textId),
            isVisibleState = mutableStateOf(true)
        )
        TextLabelView(style = textLabelStyleMapper.map(layoutSpec), state = labelState)
    }

    override fun map(from: InputFieldSpec): InputFieldStyle = InputFieldStyle(
        isEnabled = from.enabled,
        textStyle = from.textStyle.toComposeTextStyle(),
        maxLines = from.textStyle.maxLines,
        label = createLabel(
            text = from.labelText,
            textId = from.labelTextId,
            textStyle = from.labelTextStyle,
            isPreparingLabel = true
        ),
        placeholder = createLabel(
            text = from.placeholderText,
            textId = from.placeholderTextId,
            textStyle = from.placeholderStyle
        ),
        colors = createColors(style = from),
        shape = createBorderShape(borderStyle = from.borderStyle),
        keyboardOptions = from.keyboardOptions
    )

}
