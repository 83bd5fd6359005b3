/*
 * Forwards each non-null signal strength reported through the older PhoneStateListener callback
 * into the shared stream provider. Null reports are dropped.
 */
package telephony

import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import signalstrength.SignalStrengthStreamProvider

class LegacySignalStrengthListener(
  private val signalStreamContainer: SignalStrengthStreamProvider
) : PhoneStateListener() {

  @Suppress("OVERRIDE_DEPRECATION")
  override fun onSignalStrengthsChanged(signalStrength: SignalStrength?) {
    super.onSignalStrengthsChanged(signalStrength)
    signalStrength?.let(signalStreamContainer::updateSignalStrength)
  }
}
