/*
 * Pairs a file name, read from the file_name key, with its URL string.
 */
package `in`.porter.kmputils.commons.logger.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PreSignedURLDetails(
    @SerialName("file_name") val fileName: String,
    val url: String
)
