/*
 * App-wide Color2 constants built from hex strings; pink is private, so only code inside this
 * object can use it.
 */
package app.ui6

import color.Color2

object AppColors {
    val primaryBlue: Color2 = Color2("#2962FF")
    val white1: Color2 = Color2("#f3f3f3")
    val black1: Color2 = Color2("#333333")
    /**
     * This one has eight hex digits, unlike the six-digit entries.
     */
    val grey1: Color2 = Color2("#E0202020")
    val gray: Color2 = Color2("#818181")
    private val pink: Color2 = Color2("#ff4674")
    val darkLiver: Color2 = Color2("#4e4e4e")
    val chineseSilver: Color2 = Color2("#cccccc")
}
