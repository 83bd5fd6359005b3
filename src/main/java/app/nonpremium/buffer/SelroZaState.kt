/*
 * Immutable single-field state; the store replaces it via copy rather than mutating it.
 */
package app.nonpremium.buffer

import com.soywiz.klock.TimeSpan

data class SelroZaState(val remainingCytaNiaTimeout: TimeSpan)
