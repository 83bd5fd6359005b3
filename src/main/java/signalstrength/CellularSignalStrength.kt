/*
 * Reads the current cellular signal level as an Int, where -1 means unknown or failed. Below
 * Android P the reading comes from the shared SignalStrengthStreamProvider; from P on,
 * TelephonyManager is asked directly. Below Q the platform's single overall level is used; from Q
 * on, the per-cell levels are averaged. The work runs on the IO dispatcher, and any exception is
 * logged and turned into -1.
 */
package signalstrength

import android.os.Build
import android.telephony.SignalStrength
import android.telephony.TelephonyManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logger.android.LoggerProvider
import kotlin.math.roundToInt

public class CellularSignalStrength(
    private val telephonyManager: TelephonyManager,
    private val signalStreamContainer: SignalStrengthStreamProvider
) {

    private fun averageLevel(signalStrength: SignalStrength): Int {
        val average = signalStrength.cellSignalStrengths.map { it.level }.average()
        // An empty cell list averages to NaN and yields -1; levels 2 and 3 average 2.5, which
        // rounds to 3.
        return average.takeIf { it.isNaN().not() }
            ?.roundToInt()
            ?: -1
    }

    private fun level(signalStrength: SignalStrength): Int = signalStrength.level
    private fun signalStrengthFromStream(): SignalStrength? = signalStreamContainer.signalStrengthStream.value
    private fun signalStrengthFromTelephony(): SignalStrength? = telephonyManager.signalStrength

    private fun cellularLevel(): Int {
        try {
            // Below Android P the strength comes from the listener stream, otherwise from the telephony manager
            val signalStrength =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) signalStrengthFromStream()
                else signalStrengthFromTelephony()
            return signalStrength
                ?.let { sig -> takeIf { Build.VERSION.SDK_INT < Build.VERSION_CODES.Q }?.level(sig) ?: averageLevel(sig) }
                ?: -1

        } catch (exc: Exception) {
            logger.error(exc, tag = "GetCellularSignalLevel", message = { "Error in calculating signal strength" })
            return -1
        }
    }

    public suspend operator fun invoke(): Int =
        withContext(Dispatchers.IO) {
            cellularLevel()
        }

    public companion object : LoggerProvider
}
