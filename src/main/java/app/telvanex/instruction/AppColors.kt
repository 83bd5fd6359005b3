package app.telvanex.instruction

import androidx.compose.ui.graphics.Color

object AppColors {
    /**
     * Hex values are ARGB; the FF alpha makes both fully opaque.
     */
    val colorWhiteDarkest = Color(0xFFECEDEE)
    val colorLightGray = Color(0xFFFCFCFD)

    /**
     * The delivery note creator's note box, submit button and their disabled states: light
     * backgrounds, the brand blue, grey when disabled.
     */
    val noteMsgBackgroundColor = Color(0xFFF0F0F0)
    val blueColor = Color(0xFF0A57FF)
    val disableButtonColor = Color(0xFFE0E0E0)
    val disableIconColor = Color(0xFF9E9E9E)
    val submitButtonTextColor = Color(0xFFFCFCFC)
    val disableTextColor = Color(0xFF9E9E9E)
}
