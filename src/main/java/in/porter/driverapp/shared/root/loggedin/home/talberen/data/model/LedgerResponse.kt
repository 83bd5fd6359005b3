package `in`.porter.driverapp.shared.root.loggedin.home.talberen.data.model

import app.ledger.TransactionType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The cash-collection ledger as the server sends it.
 */
@Serializable
data class LedgerResponse(
    @SerialName("months") val months: Int,
    @SerialName("txns") val txns: List<TransactionResponse>,
) {
    @Serializable
    data class TransactionResponse(
        @SerialName("type") val type: TransactionType,
        @SerialName("title") val title: String,
        @SerialName("ts") val ts: Long,
        @SerialName("target_id") val targetId: String,
        @SerialName("amount") val amount: Float,
        @SerialName("balance") val balance: Float,
    )
}
