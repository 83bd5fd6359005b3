/*
 * Holds named Color2 values, each built once from a hex color string and shared through this
 * singleton object.
 */
package app.doorstep.ui

import color.Color2

object AvoidCallingColors {
    val white = Color2("#FCFCFC")
    val blue_0A57FF = Color2("#0A57FF")
    val backgroundRed = Color2("#FFF4F0")
    val red = Color2("#DB230A")
    val blue_001366 = Color2("#001366")
    val backgroundBlue = Color2("#F4F5F6")
    val grey = Color2("#707582")
}
