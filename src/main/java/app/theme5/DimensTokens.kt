package app.theme5

import androidx.compose.ui.unit.dp

/**
 * Dimension Tokens
 */
object DimensTokens {

    // Layout Spacing
    val SpacingLayout400 = 16.dp

    // Card Padding
    val PaddingCard100 = 4.dp
    val PaddingCard200 = 8.dp
    val PaddingCard300 = 12.dp
    val PaddingCard400 = 16.dp
    val PaddingCard600 = 24.dp

    /**
     * Only Spacing100 is visible outside this object; the other two spacing values are private.
     */
    private val Spacing500=20.dp
    private val Spacing200=8.dp
    val Spacing100=4.dp
    // Border Width
    val Border1 = 1.dp
    val Border2 = 2.dp

    // Border Radius
    val Radius400 = 16.dp
    val Icon500 = 20.dp

    // Component Specific
    val MinButtonHeight = 62.dp
}
