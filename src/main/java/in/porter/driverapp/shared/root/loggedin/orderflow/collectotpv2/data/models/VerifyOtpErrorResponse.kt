package `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The error body of orders/verify_otp, thrown as it is decoded. */
@Serializable
data class VerifyOtpErrorResponse(
    @SerialName("error_type")
    val errorType: ErrorType,
    @SerialName("error")
    override val message: String
) : Exception() {
    @Serializable
    enum class ErrorType {
        @SerialName("already_verified") AlreadyVerified,
        @SerialName("retry_limit_exhausted") RetryLimitExhausted
    }
}
