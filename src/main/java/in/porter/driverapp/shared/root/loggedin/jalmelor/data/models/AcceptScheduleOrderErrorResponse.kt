/*
 * Serializable error body for accepting a scheduled order, also throwable as an Exception carrying
 * the server message.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models

import kotlinx.serialization.Serializable

@Serializable
data class AcceptScheduleOrderErrorResponse(
    override val message: String,
    val error: ErrorType
) : Exception(message) {

    /**
     * Without SerialName annotations, each value is matched by its constant name in JSON.
     */
    @Serializable
    enum class ErrorType {
        ACCEPT_TIME_NOT_REACHED,
        SCHEDULE_ORDER_NOT_FOUND,
        INCORRECT_SCHEDULE_ORDER_STATUS,
        ALREADY_ACCEPTED,
        SERVER_ERROR
    }

    companion object
}
