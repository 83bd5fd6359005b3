/*
 * Exposes Compose Color values built once from ColorPalette entries via toColor, giving UI code
 * role names instead of raw palette entries.
 */
package app.theme3

import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette
import allera.toColor

/**
 * A centralized object for the app's static colors.
 */
@Suppress("MagicNumber")
object AppColors {

    val primary: Color = ColorPalette.NAVY_BLUE_1E293B.toColor()

    val grey50: Color = ColorPalette.GREY_707582.toColor()

    val grey80: Color = ColorPalette.BLACK_333333.toColor()

    val brand60: Color = ColorPalette.BLUE_0A57FF.toColor()
}
