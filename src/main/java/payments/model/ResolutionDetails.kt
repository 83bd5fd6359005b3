/*
 * Carries optional outcome details for a PaymentResolution, where every field may be null.
 */
package payments.model

data class ResolutionDetails(
    val message: String?,
    val description: String?,
    val timestamp: Long?,
    val transactionId: String?,
    val amount: Double?,
) {
    override fun toString(): String =
        "PaymentResolutionDetails(" +
                "message=$message, " +
                "description=$description, " +
                "timestamp=$timestamp, " +
                "transactionId=$transactionId, " +
                "amount=$amount)"
}
