package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A refused start carries why: the trip needs the customer's OTP, or the OTP given was wrong.
 */
@Serializable
data class StartTripResponse(
    val success: Boolean,
    @SerialName("timestamp") val timeStamp: Long? = null,
    @SerialName("failure_reason") val failureReason: FailureReason? = null,
    val message: String? = null
) {
    @Serializable
    enum class FailureReason {
        REQUIRE_OTP,
        WRONG_OTP
    }
}
