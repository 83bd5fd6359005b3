/*
 * Serializable response that carries a single Long value, read from the snake_case key
 * next_sync_duration.
 */
package `in`.porter.kmputils.instrumentation.eldalio.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecordInstallationsResponse(
    @SerialName("next_sync_duration") val nextSyncDuration: Long,
)
