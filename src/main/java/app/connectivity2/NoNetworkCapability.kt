/*
 * Shared capability state: no Wi-Fi, no cellular and no or unknown signal strength.
 */
package app.connectivity2

import app.flow.SignalStrength

object NoNetworkCapability :
    NetworkCapabilityState(
        isWifiConnected = false,
        isCellularConnected = false,
        signalStrength = SignalStrength.SIGNAL_STRENGTH_NONE_OR_UNKNOWN
    )
