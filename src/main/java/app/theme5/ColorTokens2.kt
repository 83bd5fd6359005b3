/*
 * Holds a fixed palette of opaque Compose colors as constants, written as ARGB longs whose leading
 * FF byte sets full alpha.
 */
package app.theme5

import androidx.compose.ui.graphics.Color

/**
 * Color Tokens
 *
 * Total: 13 colors
 */
object ColorTokens {

    // Primary
    val Primary = Color(0xFF283548)
    val Tertiary = Color(0xFFA6B5C9)
    // Neutral Colors
    val Neutral90 = Color(0xFF283548)
    val Neutral70 = Color(0xFF62728D)
    val Neutral60 = Color(0xFF8595AD)
    val Neutral30 = Color(0xFFE1E8EF)
    val Neutral5 = Color(0xFFFCFDFD)

    // Border Colors
    val Brand60 = Color(0xFF0A57FF)
    /**
     * Shares Brand60's value but is a separate constant, so edit each one independently.
     */
    val BorderFocus = Color(0xFF0A57FF)
    val IconFocus = Color(0xFF0A57FF)
    val CriticalRed = Color(0xFFBE123C)
    val BorderGray = Color(0xFFD2D6DB)
    val Red60 = Color(0xFFE11D48)
}
