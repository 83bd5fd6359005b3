/*
 * Maps a LayoutSpec to a TextLabelStyle by copying max lines and converting the text style with
 * the input-field preparation flag passed through.
 */
package ui.mapping

import app.ui.style.TextLabelStyle
import card.style.LayoutSpec
import checkout.ui.compose.toComposeTextStyle
import app.mapper.Mapper

class TextLabelStyleMapper : Mapper<LayoutSpec, TextLabelStyle> {

    override fun map(from: LayoutSpec): TextLabelStyle = TextLabelStyle(
        maxLines = from.textStyle.maxLines,
        textStyle = from.textStyle.toComposeTextStyle(from.isLabelPreparingForInputField)
    )

}
