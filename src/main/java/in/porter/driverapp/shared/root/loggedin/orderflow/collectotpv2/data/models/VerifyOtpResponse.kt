/*
 * Holds one verification result, read from the is_verified key.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if is_verified is absent, because verified has no default.
 */
@Serializable
data class VerifyOtpResponse(
    @SerialName(value = "is_verified")
    val verified: Boolean
)
