/*
 * Subscribes to signal strength changes from TelephonyManager. Below Android S it passes the
 * LegacySignalStrengthListener to listen(). From S on, it builds a new SignalStrengthCallback
 * around the shared SignalStrengthStreamProvider and registers it with registerTelephonyCallback,
 * so callbacks run on the context's main executor.
 */
package signalstrength

import android.content.Context
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import telephony.LegacySignalStrengthListener
import telephony.SignalStrengthCallback

public class SignalStrengthListenerRegistrar(
    private val signalStrengthListenerBelowAndroidS: LegacySignalStrengthListener,
    private val context: Context,
    private val telephonyManager: TelephonyManager,
    private val signalStrengthStreamProvider: SignalStrengthStreamProvider
) {

    public operator fun invoke() {
        when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S ->
                telephonyManager.listen(signalStrengthListenerBelowAndroidS, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)

            else -> {
                val signalStrengthCallback = SignalStrengthCallback(signalStrengthStreamProvider)
                telephonyManager.registerTelephonyCallback(
                    context.mainExecutor,
                    signalStrengthCallback
                )
            }
        }
    }
}
