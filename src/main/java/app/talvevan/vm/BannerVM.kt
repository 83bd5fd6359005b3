/*
 * Holds banner text with the box and text colors it uses.
 */
package app.talvevan.vm

import color.Color

data class BannerVM(
    val banner: String,
    val boxColor: Color,
    val textColor: Color
)
