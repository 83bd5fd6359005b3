/*
 * Converts design tokens into the ItemStyle used for items, which holds a heading text style, a
 * rounded corner shape and a set of colours. The heading style comes from the Subheading font
 * entry when one exists and otherwise comes entirely from FontDefaults. In both cases the heading
 * colour is the primary colour token.
 */
package app.theme2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.interfaces.uicustomisation.font.FontName

import app.ui.item.ItemStyle
import app.ui.item.ItemColors

import app.ui.defaults.FontDefaults

import app.di.factories4.Mapper

import app.ui.font.toComposeFontFamily
import checkout.ui.compose.toComposeFontStyle
import checkout.ui.compose.toComposeFontWeight

internal class ThemeMapper : Mapper<DesignTokens, ItemStyle> {
  /**
   * Each corner radius token is read as dp, and every colour token is passed to Color.
   */
  override fun map(from: DesignTokens): ItemStyle = ItemStyle(
    headingTextStyle = from.fonts.entries.firstOrNull { it.key == FontName.Subheading }?.let {
      val fontFontValue = it.value
      TextStyle(
        color = Color(from.colorTokens.colorPrimary),
        fontSize = fontFontValue.fontSize.sp,
        fontWeight = fontFontValue.fontWeight?.toComposeFontWeight()
          ?: FontDefaults.fontWeight,
        fontStyle = fontFontValue.fontStyle?.toComposeFontStyle() ?: FontDefaults.fontStyle,
        fontFamily = fontFontValue.fontFamily?.toComposeFontFamily()
          ?: FontDefaults.fontFamily,
        letterSpacing = fontFontValue.letterSpacing?.sp ?: FontDefaults.letterSpacing,
        lineHeight = fontFontValue.lineHeight?.sp ?: FontDefaults.lineHeight
      )
    } ?: TextStyle(
      color = Color(from.colorTokens.colorPrimary),
      fontSize = FontDefaults.fontTextSize,
      fontWeight = FontDefaults.fontWeight,
      fontStyle = FontDefaults.fontStyle,
      fontFamily = FontDefaults.fontFamily,
      letterSpacing = FontDefaults.letterSpacing,
      lineHeight = FontDefaults.lineHeight
    ),
    shape = RoundedCornerShape(
      topStart = from.borderFormRadius.topStart.dp,
      topEnd = from.borderFormRadius.topEnd.dp,
      bottomEnd = from.borderFormRadius.bottomEnd.dp,
      bottomStart = from.borderFormRadius.bottomStart.dp
    ),
    colors = ItemColors(
      backgroundColor = Color(from.colorTokens.colorBackground),
      borderColor = Color(from.colorTokens.colorBorder),
      headingColor = Color(from.colorTokens.colorPrimary),
      textColor = Color(from.colorTokens.colorAction),
      disabledBackGroundColor = Color(from.colorTokens.colorSuccess)
    )
  )
}
