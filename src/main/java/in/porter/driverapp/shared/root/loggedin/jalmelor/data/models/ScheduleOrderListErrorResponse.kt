/*
 * Serializable error body whose message also serves as the thrown exception's message.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ScheduleOrderListErrorResponse(
    override val message: String,
) : Exception()
