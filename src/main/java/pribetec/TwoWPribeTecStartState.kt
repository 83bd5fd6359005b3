/*
 * Immutable snapshot of the timer's remaining time and whether buffer was added.
 */
package pribetec

import com.soywiz.klock.TimeSpan

data class TwoWPribeTecStartState(
    val remainingTime: TimeSpan,
    val isBufferAdded: Boolean,
)
