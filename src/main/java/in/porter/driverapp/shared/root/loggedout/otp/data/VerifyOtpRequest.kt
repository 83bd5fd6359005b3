/*
 * Defines the body of the verify-OTP request, which OtpRemoteDataSource encodes with its own Json.
 */
package `in`.porter.driverapp.shared.root.loggedout.otp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import `in`.porter.driverapp.shared.root.loggedout.registration.datatnc.AgreedDoc

/**
 * agreedDocs goes out under the key agreed_docs and is null when verifyOtp got no agreement data.
 */
@Serializable
internal data class VerifyOtpRequest(
    val otp: String,
    @SerialName(value = "agreed_docs") val agreedDocs: List<AgreedDoc>?
)
