/*
 * Models settlement entries read from JSON as a sealed hierarchy of cash, wallet and fallback
 * variants, each with a settlement timestamp, an amount and a default title. SettlementSerializer
 * decodes the hierarchy and picks the subclass, while each subclass's generated serializer maps
 * the snake_case keys.
 */
package `in`.porter.driverapp.shared.root.loggedin.order_earning_details.repos.models

@kotlinx.serialization.Serializable(with = SettlementSerializer::class)
sealed class SettlementApiModel {
    @kotlinx.serialization.Serializable
    data class CashSettlementApiModel(
        @kotlinx.serialization.SerialName(value = "settlement_ts") val settlementDateTime: DateTimeAsSecondsWrapper,
        val amount: Float,
        @kotlinx.serialization.SerialName(value = "default_title") val defaultTitle: String,
    ): SettlementApiModel()

    /**
     * Only this variant has a transaction id, read from "wallet_txn_id". The field has no default,
     * so WALLET JSON without it fails to decode.
     */
    @kotlinx.serialization.Serializable
    data class WalletSettlementApiModel(
        @kotlinx.serialization.SerialName(value = "settlement_ts") val settlementDateTime: DateTimeAsSecondsWrapper,
        val amount: Float,
        @kotlinx.serialization.SerialName(value = "default_title") val defaultTitle: String,
        @kotlinx.serialization.SerialName(value = "wallet_txn_id") val walletTransactionId: String,
    ): SettlementApiModel()

    /**
     * Same shape as the cash variant; this one receives every entry whose type is neither CASH nor
     * WALLET.
     */
    @kotlinx.serialization.Serializable
    data class DefaultSettlementApiModel(
        @kotlinx.serialization.SerialName(value = "settlement_ts") val settlementDateTime: DateTimeAsSecondsWrapper,
        val amount: Float,
        @kotlinx.serialization.SerialName(value = "default_title") val defaultTitle: String,
    ): SettlementApiModel()
}
