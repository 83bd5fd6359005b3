/*
 * Holds exponential backoff settings: an on/off switch, a starting delay, a cap and a growth
 * factor.
 */
package app.flow

import com.soywiz.klock.TimeSpan

data class ExponentialThrottleConfig(
    val enabled: Boolean,
    val initialBackoffDelay: TimeSpan,
    val maxBackoffDelay: TimeSpan,
    val backoffFactor: Double
)
