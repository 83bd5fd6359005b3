/*
 * Gson envelope whose keys use the CloudEvents attribute names. It carries a LogEventDTO as its
 * data and a cko metadata extension.
 */
package logging.dto

import com.google.gson.annotations.SerializedName

data class LoggingCloudEventDTO(
    @SerializedName("specversion") val specVersion: String,
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("source") val source: String,
    @SerializedName("time") val time: String,
    @SerializedName("data") val data: LogEventDTO,
    @SerializedName("cko") val cko: CkoMetadataDTO,
)
