/*
 * Pairs the Joda DateTime values at which an interaction starts and stops.
 */
package app.bubble

import org.joda.time.DateTime

data class BubbleInteractionTimestamps(
    val interactionStartTime: DateTime,
    val interactionStopTime: DateTime,
)
