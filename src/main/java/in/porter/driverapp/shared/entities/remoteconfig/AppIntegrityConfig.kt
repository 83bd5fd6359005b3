/*
 * Holds the app integrity settings from remote config, with a nested retry policy. Each field has
 * a default, so a key missing from the JSON keeps the value shown.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppIntegrityConfig(
    val enabled: Boolean = true,
    @SerialName("cloud_project_number")
    val cloudProjectNumber: Long = 561068447468L,
    @SerialName("retry_config")
    val retryConfig: RetryConfig = RetryConfig(),
) {
    /**
     * Retries default to off even though the outer check defaults to on.
     */
    @Serializable
    data class RetryConfig(
        val enabled: Boolean = false,
        @SerialName("base_delay_in_millis")
        val baseDelayInMillis: Long = 5000L,
        val factor: Float = 3.0f,
        @SerialName("max_retries")
        val maxRetries: Int = 3,
    )
}
