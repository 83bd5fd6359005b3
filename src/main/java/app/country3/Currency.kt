/*
 * Closed set of currencies, each with a display symbol and a count of decimal places.
 */
package app.country3

sealed class Currency(
    val symbol: String,
    val numberOfDecPlaces: Int,
) {
    companion object;
    /**
     * This symbol ends with a space, unlike the single-character symbols below.
     */
    object UaeDirham : Currency(symbol = "AED ", numberOfDecPlaces = 2)

    object TurkishLira : Currency(symbol = "₺", numberOfDecPlaces = 2)

    object BangladeshiTaka : Currency(symbol = "৳", numberOfDecPlaces = 2)

    object IndianRupee : Currency(symbol = "₹", numberOfDecPlaces = 2)
}
