/*
 * Decodes a response's pre_signed_urls array into a list of per-file URL details.
 */
package `in`.porter.kmputils.commons.logger.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FetchPreSignedURLResponse(
    @SerialName("pre_signed_urls") val preSignedURLs: List<PreSignedURLDetails>
)
