package devicecontrol

interface NetworkInfo2 {
    val isDeviceConnectedToCellularNetwork: Boolean
    val isDeviceConnectedToWifi: Boolean
    /**
     * Either IP address may be null, so callers must handle its absence.
     */
    val cellularIPAddress: String?
    val wifiIPAddress: String?
}
