/*
 * Carries remote-config caching settings, read from JSON by kotlinx.serialization.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the JSON fall back to enabled and 5,242,880 (5 * 1024 * 1024).
 */
@Serializable
data class CachingConfig(
    @SerialName("is_cache_enabled") val isEnabled: Boolean = true,
    @SerialName("cache_max_size") val maxSize: Long = 5 * 1024 * 1024,
)
