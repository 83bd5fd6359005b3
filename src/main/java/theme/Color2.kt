package theme

import androidx.compose.ui.graphics.Color

/**
 * The Compose colours that the invoice year button reads; lightGray is the same #ECEDEE as
 * ui.colors.AppColors.lightGray.
 */
object Color2 {
    val white = Color(0xFFFFFFFF)
    val lightGray = Color(0xFFECEDEE)
    val black = Color(0xFF000000)
}
