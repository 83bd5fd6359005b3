/*
 * Holds integrity check settings: an on/off switch, a cloud project number, and retry parameters.
 */
package app.integrity

import com.soywiz.klock.TimeSpan

data class AppIntegrityConfig(
    val enabled: Boolean,
    val cloudProjectNumber: Long,
    val retryConfig: RetryConfig
) {
    data class RetryConfig(
        val enabled: Boolean,
        val baseDelay: TimeSpan,
        val factor: Float,
        val maxRetries: Int
    )
}
