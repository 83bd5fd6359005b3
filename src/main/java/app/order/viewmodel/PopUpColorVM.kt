/*
 * Holds the colors of a pop-up with negative and positive actions; its backdrop color is a plain
 * string.
 */
package app.order.viewmodel

import color.Color2

data class PopUpColorVM(
    val titleTextColor: Color2,
    val negativeTextColor: Color2,
    val positiveButtonTextColor: Color2,
    val positiveButtonBGColor: Color2,
    val popUpBgColor: Color2,
    val bgColor: String
)
