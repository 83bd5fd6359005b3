/*
 * Callbacks through which the sequential accept-order flow reports a granted order with its
 * remaining timeout, a refusal with its outcome and a touch type that may be null, or a tap on the
 * card.
 */
package app.acceptorder4

import `in`.porter.kmputils.haptics.touchdetection.entities.TouchType
import minetec.AcceptOrderOutcome
import com.soywiz.klock.TimeSpan

interface SequentialAcceptOrderListener {
    fun onOrderGranted(
        remainingAcceptOrderTimeout: TimeSpan,
        touchType: TouchType
    )

    fun onOrderNotGranted(errorType: AcceptOrderOutcome, touchType: TouchType?)

    fun onAcceptOrderCardTap()
}
