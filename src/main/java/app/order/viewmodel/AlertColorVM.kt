/*
 * Holds the colors for an alert; its backdrop color is a plain string, unlike the others.
 */
package app.order.viewmodel

import color.Color2

data class AlertColorVM(
    val titleTextColor: Color2,
    val okBtnTextColor: Color2,
    val okBtnBGtColor: Color2,
    val alertBgColor: Color2,
    val bgColor: String
)
