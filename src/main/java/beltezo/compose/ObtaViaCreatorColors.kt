package beltezo.compose

import androidx.compose.ui.graphics.Color

/**
 * Colours of the delivery note creator's page tiles: the brand blue of the add tile and its light
 * tint, light tile and page-label backgrounds, black label text.
 */
object ObtaViaCreatorColors {
    val blueColor = Color(0xFF0A57FF)
    val transparentBlueColor = Color(0x1A0A57FF)
    val itemBackgroundColor = Color(0xFFF0F0F0)
    val pageTextBackground = Color(0xFFECEDEE)
    val blackColor = Color(0xFF000000)
}
