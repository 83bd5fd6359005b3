package theme

import com.garvatro.components.interfaces.uicustomisation.font.FontFamily

/**
 * The card library's text font when a style names none.
 */
object ThemeFonts {
    val fontFamily: FontFamily = FontFamily.Default
}
