/*
 * Holds the decoded payment-status reply, reading serialized key paymentStatus into
 * onlinePaymentStatus.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.data.model

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class OnlinePaymentStatusResponse(
    @SerialName("paymentStatus")
    val onlinePaymentStatus: Boolean,
)
