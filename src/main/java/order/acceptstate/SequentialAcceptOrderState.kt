/*
 * Snapshot of the remaining accept-order timeout and an optional nudge message.
 */
package order.acceptstate

import com.soywiz.klock.TimeSpan

data class SequentialAcceptOrderState(val remainingAcceptOrderTimeout: TimeSpan, val nudgeMessage: String?)
