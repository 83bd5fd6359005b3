/*
 * Outcome variants for the screen. Three of them carry only a fare range, while ExpiredOrder
 * carries a title, an optional subtitle and fare details.
 */
package app.meltabex

sealed class NorvoLioType {
    data class TimeOut(val estimatedFareRange: String) : NorvoLioType()
    data class Error(val estimatedFareRange: String) : NorvoLioType()
    data class ExpiredOrder(val title: String, val subTitle: String?, val fareDetails: String) : NorvoLioType()
    data class OrderNotGranted(val estimatedFareRange: String) : NorvoLioType()
}
