/*
 * Fixed palette of named Color2 values built from hex strings, created once when the object is
 * first accessed. darkOrange and warningText are built from the same string.
 */
package ui.colors

import color.Color2

object AppColors {
    val red: Color2 = Color2("#DB230A")
    val blue: Color2 = Color2("#0A57FF")
    private val white: Color2 = Color2("#FFFFFF")
    val creamWhite: Color2 = Color2("#FCFCFC")
    val green: Color2 = Color2("#0E8155")
    val darkOrange: Color2 = Color2("#AB550A")
    val lightGreen: Color2 =
            Color2("#E3FCF4")
    val darkGray: Color2 = Color2("#707582")
    val lightGray: Color2 = Color2("#ECEDEE")
    val disabledColor: Color2 = Color2("#BDBDBD")
    val lightYellow: Color2 = Color2("#FFEECC")
    val warningText: Color2 = Color2("#AB550A")
}
