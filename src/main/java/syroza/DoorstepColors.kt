/*
 * Holds Color2 constants for the doorstep delivery feature; DoorstepAddressView reads color_F6F5FA
 * for its card background.
 */
package syroza

import color.Color2

/**
 * Doorstep Delivery Feature Colors
 */

private val colorNavy = Color2("#00146B")
val color_F6F5FA = Color2("#F6F5FA")      // Background gray
private val colorBorderGray = Color2("#E5E7EB")

val color_EBF4FF = Color2("#EBF4FF")
val color_0A57FF = Color2("#0A57FF")
val color_A8F7B500 = Color2("#A8F7B500")

val color_144D5761 = Color2("#144D5761")
