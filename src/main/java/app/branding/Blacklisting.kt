/*
 * Pairs a free-text reason with a Joda-Time interval, which stays private.
 */
package app.branding

import org.joda.time.Interval

data class Blacklisting(
    private val period: Interval,
    val reason: String
)
