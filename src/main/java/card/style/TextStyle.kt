/*
 * Holds text styling settings as an immutable value. Every field has a default, so callers name
 * only what differs and make variants with copy.
 */
package card.style

import androidx.compose.ui.text.style.TextAlign
import com.garvatro.components.interfaces.uicustomisation.font.FontFamily
import com.garvatro.components.interfaces.uicustomisation.font.FontStyle
import com.garvatro.components.interfaces.uicustomisation.font.FontWeight
import theme.ThemeFonts

/**
 * maxLength, lineHeight and letterSpacing stay null when unset; maxLines defaults to
 * Int.MAX_VALUE, so there is no line limit.
 */
data class TextStyle(
    val size: Int = 14,
    val fontFamily: FontFamily = ThemeFonts.fontFamily,
    val fontStyle: FontStyle = FontStyle.Normal,
    val fontWeight: FontWeight = FontWeight.Normal,
    // ARGB, opaque black by default
    val color: Long = 0xFF000000,
    val textAlign: TextAlign = TextAlign.Start,
    val maxLines: Int = Int.MAX_VALUE,
    val maxLength: Int? = null,
    val lineHeight: Int? = null,
    val letterSpacing: Int? = null,
)
