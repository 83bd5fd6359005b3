/*
 * Holds the latest SignalStrength in a StateFlow that starts as null; callers read only the
 * read-only view.
 */
package signalstrength

import android.telephony.SignalStrength
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

public class SignalStrengthStreamProvider {
    private val mutableSignalStrengthStream = MutableStateFlow<SignalStrength?>(null)
    public val signalStrengthStream: StateFlow<SignalStrength?>
        get() = mutableSignalStrengthStream

    public fun updateSignalStrength(signalStrength: SignalStrength) {
        // tryEmit on a MutableStateFlow never suspends or fails, so the newest value always
        // replaces the old one.
        mutableSignalStrengthStream.tryEmit(signalStrength)
    }
}
