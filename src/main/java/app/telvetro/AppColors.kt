/*
 * Holds the app's fixed colours as hex strings wrapped in Color2, parsed where drawn.
 */
package app.telvetro

import color.Color2

object AppColors {
    val white = Color2("#FCFCFC")
    val blue_0A57FF = Color2("#0A57FF")
    val backgroundGrey = Color2("#F7F7F8")
    val btnGreyBackground = Color2("#ECEDEE")
    val textDisabledGrey = Color2("#9499A3")
    val blue_001366 = Color2("#001366")
}
