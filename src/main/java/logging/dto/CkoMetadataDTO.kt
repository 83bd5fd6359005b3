/*
 * Gson-mapped log metadata: an optional correlation id and a required log level.
 */
package logging.dto

import com.google.gson.annotations.SerializedName

data class CkoMetadataDTO(
    @SerializedName("correlationId") val correlationId: String?,
    @SerializedName("loglevel") val logLevel: String,
)
