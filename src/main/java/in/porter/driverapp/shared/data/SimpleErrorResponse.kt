/*
 * Throwable error body carrying only a message, read from the JSON "message" key.
 */
package `in`.porter.driverapp.shared.data

import kotlinx.serialization.Serializable

@Serializable
data class SimpleErrorResponse(
    override val message: String
) : Exception()
