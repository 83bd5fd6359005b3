/*
 * Converts a ButtonSpec into a Compose ButtonStyle. Raw color values are wrapped in Color, the
 * text layout goes through the injected label style mapper, and the container style goes through
 * the injected modifier mapper. The shape is built from the spec's shape and its border radius.
 * The companion exposes a lazily built default wired to ContainerModifierMapper and
 * TextLabelStyleMapper.
 */
package ui.mapping

import app.ui.style.ButtonStyle
import app.ui.style.HorizontalPadding
import app.ui.style.TextLabelStyle
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import card.style.ButtonSpec
import card.style.ContainerStyle
import card.style.LayoutSpec
import checkout.ui.compose.toComposeShape
import app.mapper.Mapper

class ButtonStateMapper(
    private val containerMapper: Mapper<ContainerStyle, Modifier>,
    private val textLabelMapper: Mapper<LayoutSpec, TextLabelStyle>
): Mapper<ButtonSpec, ButtonStyle> {

    override fun map(from: ButtonSpec): ButtonStyle {

        return ButtonStyle(
            containerColor = Color(from.containerColor),
            disabledContainerColor = Color(from.disabledContainerColor),
            successContainerColor = Color(from.successContainerColor),
            contentColor = Color(from.contentColor),
            disabledContentColor = Color(from.disabledContentColor),
            textLabelStyle = textLabelMapper.map(from.textStyle),
            shape = from.shape.toComposeShape(from.borderRadius),
            containerModifier = containerMapper.map(from.containerStyle),
            horizontalPadding = HorizontalPadding(
                start = from.containerStyle.padding?.start ?: 0,
                end = from.containerStyle.padding?.end ?: 0
            ),
        )
    }


    companion object {
        /**
         * Built on first access and reused after that, since neither wired mapper holds any
         * fields.
         */
        val default by lazy { ButtonStateMapper(
            containerMapper = ContainerModifierMapper(),
            textLabelMapper = TextLabelStyleMapper()
        ) }
    }

}
