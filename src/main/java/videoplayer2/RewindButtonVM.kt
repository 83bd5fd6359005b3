/*
 * Describes the rewind control: how far it jumps and its display label.
 */
package videoplayer2

import com.soywiz.klock.TimeSpan

data class RewindButtonVM(
    val amount: TimeSpan,
    val renderValue: String
)
