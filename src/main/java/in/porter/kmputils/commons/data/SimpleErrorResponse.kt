/*
 * Decodes an error body's status and "error" field into a throwable Exception.
 */
package `in`.porter.kmputils.commons.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SimpleErrorResponse(
    val status: Int,
    @SerialName("error")
    override val message: String
): Exception(message)
