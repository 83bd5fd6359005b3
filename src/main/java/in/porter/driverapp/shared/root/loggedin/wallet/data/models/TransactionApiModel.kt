/*
 * Models wallet transactions as sent by the API, as a sealed set of three record shapes. All three
 * share amount, title, subtitle, status, an optional status reason and a timestamp read from "ts".
 * They differ only in their order and payment identifiers.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.data.models

import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.repos.models.DateTimeAsSecondsWrapper
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding goes through TransactionApiModelSerializer instead of default polymorphic handling, and
 * that serializer decides which subtype each JSON object becomes.
 */
@Serializable(with = TransactionApiModelSerializer::class)
sealed class TransactionApiModel {
    /**
     * razorpay_order_id is required here, while the payment id and payment method may be null.
     */
    @Serializable
    data class RazorpayRechargeTransaction(
        val amount: Float,
        val title: String,
        val subtitle: String,
        val status: StatusApiModel,
        @SerialName("status_reason")
        val statusReason: String?,
        @SerialName("ts") val dateTimeAsSecondsWrapper: DateTimeAsSecondsWrapper,
        @SerialName("razorpay_order_id")
        val razorpayOrderId: String,
        @SerialName("razorpay_payment_id")
        val razorpayPaymentId: String?,
        @SerialName("payment_method")
        val paymentMethod: String?
    ) : TransactionApiModel()

    /**
     * Penalties require a non-null order_id.
     */
    @Serializable
    data class CancellationPenaltyTransaction(
        val amount: Float,
        val title: String,
        val subtitle: String,
        val status: StatusApiModel,
        @SerialName("status_reason")
        val statusReason: String?,
        @SerialName("ts") val dateTimeAsSecondsWrapper: DateTimeAsSecondsWrapper,
        @SerialName("order_id")
        val orderId: String
    ) : TransactionApiModel()

    /**
     * Has the same fields as the penalty shape, except that order_id may be null.
     */
    @Serializable
    data class DefaultTransaction(
        val amount: Float,
        val title: String,
        val subtitle: String,
        val status: StatusApiModel,
        @SerialName("status_reason")
        val statusReason: String?,
        @SerialName("ts") val dateTimeAsSecondsWrapper: DateTimeAsSecondsWrapper,
        @SerialName("order_id")
        val orderId: String?
    ) : TransactionApiModel()

    /**
     * With default enum decoding, the JSON must use these exact names, and any other string fails
     * to decode.
     */
    enum class StatusApiModel {
        PENDING, HELD, COMPLETED, FAILED
    }
}
