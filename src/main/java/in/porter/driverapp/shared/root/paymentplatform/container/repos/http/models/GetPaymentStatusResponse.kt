/*
 * Holds a decoded payment status reply: a required status, plus display texts, amount, transaction
 * id and closing time, which may each be null.
 */
package `in`.porter.driverapp.shared.root.paymentplatform.container.repos.http.models

import `in`.porter.driverapp.shared.root.payment_platform.repos.models.PaymentStatusApiModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys title, sub_title and closed_at fill description, message and timestamp.
 */
@Serializable
data class GetPaymentStatusResponse(
    val status: PaymentStatusApiModel,
    @SerialName("title") val description: String?,
    @SerialName("sub_title") val message: String?,
    val amount: Double?,
    @SerialName("transaction_id") val transactionId: String?,
    @SerialName("closed_at") val timestamp: Long?
)
