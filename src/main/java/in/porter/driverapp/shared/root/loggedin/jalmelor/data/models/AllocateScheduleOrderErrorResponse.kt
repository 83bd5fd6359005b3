package `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models

import kotlinx.serialization.Serializable

/**
 * The decoded error body of an allocation; also an Exception, so it can be thrown as is.
 */
@Serializable
data class AllocateScheduleOrderErrorResponse(
    override val message: String,
    val error: ErrorCode
) : Exception(message) {

    @Serializable
    enum class ErrorCode {
        ORDER_NOT_FOUND,
        SERVER_ERROR
    }
}
