/*
 * Tile tag: plain for normal orders, or an outstation label with colors.
 */
package app.details

import color.Color2

sealed class OrderTypeTag {
    data object Normal : OrderTypeTag()
    data class OutStation(val title: String, val bgColor: Color2, val textColor: Color2): OrderTypeTag()
}
