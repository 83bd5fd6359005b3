/*
 * Maps the customisation font style to Compose: Normal stays Normal, and every other value becomes
 * Italic.
 */
package checkout.ui.compose

import androidx.compose.ui.text.font.FontStyle as ComposeFontStyle
import com.garvatro.components.interfaces.uicustomisation.font.FontStyle

internal fun FontStyle.toComposeFontStyle(): ComposeFontStyle = if (this == FontStyle.Normal) {
  ComposeFontStyle.Normal
} else {
  ComposeFontStyle.Italic
}
