/*
 * Reports cellular and Wi-Fi connection state and their nullable IP addresses.
 */
package devicecontrol

interface NetworkInfo2 {
    fun isDeviceConnectedToCellularNetwork(): Boolean
    fun isDeviceConnectedToWifi(): Boolean
    val cellularIPAddress: String?
    val wifiIPAddress: String?
}
