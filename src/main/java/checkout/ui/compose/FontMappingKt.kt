/*
 * Converts a UI-customisation font family into a Compose FontFamily. The built-in families map
 * directly to their Compose equivalents through a lookup map. A Custom family becomes a Compose
 * FontFamily built from whichever font resource IDs it supplies, each tagged with a weight. Any
 * other family falls back to the Compose default.
 */
package checkout.ui.compose

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily as ComposeFontFamily
import androidx.compose.ui.text.font.FontStyle as ComposeFontStyle
import androidx.compose.ui.text.font.FontWeight as ComposeFontWeight
import com.garvatro.components.interfaces.uicustomisation.font.FontFamily

/**
 * Returns null when no resource ID is given, so listOfNotNull drops that weight. A null style
 * becomes Normal, so only the normal-italic entry ends up Italic.
 */
private fun resolveFontResource(
  resId: Int?,
  weight: ComposeFontWeight,
  style: ComposeFontStyle? = null,
): Font? = resId?.let {
  Font(
    resId = it,
    weight = weight,
    style = style ?: ComposeFontStyle.Normal,
  )
}

/**
 * A miss in the map gives null and moves on to the when. For example, a Custom family with only
 * normalFont and boldFont yields a family of two Fonts, Normal and Bold.
 */
internal fun FontFamily.toFontFamily(): ComposeFontFamily = mapOf(
  FontFamily.Default to ComposeFontFamily.Default,
  FontFamily.Serif to ComposeFontFamily.Serif,
  FontFamily.SansSerif to ComposeFontFamily.SansSerif,
  FontFamily.Monospace to ComposeFontFamily.Monospace,
  FontFamily.Cursive to ComposeFontFamily.Cursive,
)[this] ?: when (this) {
  is FontFamily.Custom -> ComposeFontFamily(
    listOfNotNull(
      resolveFontResource(normalFont, ComposeFontWeight.Normal),
      resolveFontResource(normalItalicFont, ComposeFontWeight.Normal, ComposeFontStyle.Italic),
      resolveFontResource(lightFont, ComposeFontWeight.Light),
      resolveFontResource(mediumFont, ComposeFontWeight.Medium),
      resolveFontResource(semiBold, ComposeFontWeight.SemiBold),
      resolveFontResource(boldFont, ComposeFontWeight.Bold),
      resolveFontResource(extraBoldFont, ComposeFontWeight.ExtraBold),
    ),
  )

  // Fallback for unknown font families
  else -> ComposeFontFamily.Default
}
