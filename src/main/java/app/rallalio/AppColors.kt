/*
 * Defines fixed Compose colors as ARGB hex values, where the first byte is the alpha. For example,
 * `0x1F` in `colorGrayLight` is about 12% opacity, and `0xb3` in `colorBlack` is about 70%
 * opacity.
 */
package app.rallalio

import androidx.compose.ui.graphics.Color

/**
 * Holds app-specific colors
 */
object AppColors {
    private val colorPaletteD = Color(0xFFFFF4F0)
    private val colorPaletteE = Color(0xFFDB230A)
    private val colorPaletteK = Color(0xFFEBF5FF)

    val colorBrandLight = Color(0xFF0A57FF)
    val colorGrayLight = Color(0x1F4E525B)
    val colorBlackLightest = Color(0xFF9499A3)
    val colorBlackLighter = Color(0xFF707582)
    val colorBlackPrimary = Color(0xFF2D2F34)
    val colorLightGrey = Color(0xFF6C737F)
    val colorDarkGrayBlue = Color(0xFF1B2531)
    val colorWhitePrimary = Color(0xFFFCFCFC)
    val colorWhiteDarkest = Color(0xFFECEDEE)
    val colorWhiteDarker = Color(0xFFF7F7F8)
    val colorBlack = Color(0xb3000000)
    val itemCountBg = Color(0x5CFCFCFC)
    val lightBlueShade = Color(0xFFE0EEFF)
    val colorNavyDark = Color(0xFF001366)
}
