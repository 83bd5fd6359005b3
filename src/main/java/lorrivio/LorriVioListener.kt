/*
 * Receives the accept-order result: a grant with the remaining timeout, a refusal with its
 * outcome, or a card tap.
 */
package lorrivio

import minetec.AcceptOrderOutcome
import com.soywiz.klock.TimeSpan
import `in`.porter.kmputils.haptics.touchdetection.entities.TouchType

interface LorriVioListener {
    fun onOrderGranted(
            remainingAcceptOrderTimeout: TimeSpan,
            touchType: TouchType
    )

    /**
     * Unlike onOrderGranted, touchType may be null here.
     */
    fun onOrderNotGranted(
            errorType: AcceptOrderOutcome,
            touchType: TouchType?,
    )

    fun onAcceptOrderCardTap()
}
