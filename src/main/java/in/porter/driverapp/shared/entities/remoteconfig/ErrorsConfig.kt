/*
 * Deserializable remote config holding error message strings to whitelist and a flag for recording
 * exceptions.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys default to an empty list and false.
 */
@Serializable
data class ErrorsConfig(
        @SerialName("whitelisted_errors_by_message")
        val whitelistedErrorsByMessage: List<String> = emptyList(),
        @SerialName("enable_record_exception")
        val enableRecordException: Boolean = false
)
