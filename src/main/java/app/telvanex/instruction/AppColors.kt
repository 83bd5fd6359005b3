package app.telvanex.instruction

import androidx.compose.ui.graphics.Color

object AppColors {
    /**
     * Hex values are ARGB; the FF alpha makes both fully opaque.
     */
    val colorWhiteDarkest = Color(0xFFECEDEE)
    val colorLightGray = Color(0xFFFCFCFD)
}
