/*
 * Builds a Compose TextStyle from a card TextStyle, passing weight, style, family and alignment
 * through the sibling mappers and converting sizes to sp.
 */
package checkout.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle as ComposeTextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import card.text.TextStyle

/**
 * A null letterSpacing or lineHeight becomes Unspecified, so Compose falls back to its default for
 * that field.
 */
internal fun TextStyle.toComposeTextStyle(
  isPreparingLabel: Boolean = false,
): ComposeTextStyle = ComposeTextStyle(
  color = if (isPreparingLabel) {
    // An Unspecified colour does not override a colour when this style is merged with another.
    Color.Unspecified
  } else {
    Color(color)
  },
  fontSize = size.sp,
  fontWeight = fontWeight.toComposeFontWeight(),
  fontStyle = fontStyle.toComposeFontStyle(),
  fontFamily = fontFamily.toFontFamily(),
  letterSpacing = letterSpacing?.sp ?: TextUnit.Unspecified,
  textAlign = textAlign.toComposeTextAlign(),
  lineHeight = lineHeight?.sp ?: TextUnit.Unspecified,
)
