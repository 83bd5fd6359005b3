/*
 * Chooses the level source by network type: cellular or Wi-Fi. Any other type gives -1. The Int is
 * then converted with SignalStrength.fromInt.
 */
package signalstrength

import android.net.NetworkCapabilities
import app.flow.NetworkType
import app.flow.SignalStrength

public class SignalLevel(
    private val getCellularSignalStrength: CellularSignalStrength,
    private val getWifiSignalLevel: WifiSignalLevel
) {

    public suspend operator fun invoke(networkMode: NetworkType, networkCapabilities: NetworkCapabilities?): SignalStrength {
        val level = when (networkMode) {
            NetworkType.Cellular -> getCellularSignalStrength()
            NetworkType.Wifi -> getWifiSignalLevel(networkCapabilities)
            else -> -1
        }
        return SignalStrength.fromInt(level)
    }
}
