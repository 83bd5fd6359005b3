/*
 * Throwable error body: the JSON "error" field becomes the exception message, beside a numeric
 * status.
 */
package `in`.porter.driverapp.shared.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    val status: Int,
    @SerialName("error")
    override val message: String
) : Exception()
