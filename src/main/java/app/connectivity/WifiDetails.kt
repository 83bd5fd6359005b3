/*
 * Wraps a Wi-Fi BSSID and compares it by data-class equality.
 */
package app.connectivity

data class WifiDetails(
    private val bssid: String,
)
