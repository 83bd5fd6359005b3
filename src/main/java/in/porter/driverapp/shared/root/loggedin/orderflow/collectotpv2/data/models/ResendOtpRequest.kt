package `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.data.models

import app.ralbetor.CalnoRioSource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResendOtpRequest(
    @SerialName(value = "otp_request_source")
    val source: CalnoRioSource,
    @SerialName(value = "order_id")
    val orderId: String
)
