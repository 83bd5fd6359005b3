/*
 * Forwards signal strength changes from the TelephonyCallback listener into the shared stream
 * provider, on API 31 and later. The value here is non-null, so no check is needed.
 */
package telephony

import android.os.Build
import android.telephony.SignalStrength
import android.telephony.TelephonyCallback
import android.telephony.TelephonyCallback.SignalStrengthsListener
import androidx.annotation.RequiresApi
import signalstrength.SignalStrengthStreamProvider

@RequiresApi(Build.VERSION_CODES.S)
class SignalStrengthCallback(
  private val signalStreamContainer: SignalStrengthStreamProvider
) : TelephonyCallback(),
  SignalStrengthsListener {

  override fun onSignalStrengthsChanged(signalStrength: SignalStrength) {
    signalStreamContainer.updateSignalStrength(signalStrength)
  }
}
