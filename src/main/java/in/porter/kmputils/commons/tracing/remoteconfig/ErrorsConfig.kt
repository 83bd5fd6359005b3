/*
 * Serializable remote-config flags for error recording, read from snake_case keys; absent keys
 * fall back to false and null.
 */
package `in`.porter.kmputils.commons.tracing.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ErrorsConfig(
    @SerialName("enable_record_exception")
    val enableRecordException: Boolean = false,
    @SerialName("enable_version_code")
    val enableVersionCode: Int? = null
)
