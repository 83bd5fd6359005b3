package garrevik

import com.soywiz.klock.TimeSpan

/**
 * The store starts both flags as false until updateElviRexOrder sets them.
 */
data class LorriVioState(
    val remainingAcceptOrderTimeout: TimeSpan,
    val isDeliveryNoteEnabled: Boolean,
    val isElviRexOrder: Boolean
)
