package beltezo.compose

import androidx.compose.ui.graphics.Color

/**
 * Colours of the delivery note screens' scan and submit buttons: the brand blue fill and its light
 * label, the same pair as the upload screen's scan button (ZallaTraColors).
 */
object Colors {
    val blueColor = Color(0xFF0A57FF)
    val submitButtonTextColor = Color(0xFFFCFCFC)
}
