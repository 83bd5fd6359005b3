/*
 * Holds the wallet response as decoded by kotlinx.serialization, with balance details,
 * transactions, the withdrawable amount and recharge settings; SerialName maps each snake_case
 * JSON key to its property.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each transaction is decoded with TransactionApiModelSerializer instead of the default
 * serializer; no property has a default, so a missing key fails decoding.
 */
@Serializable
data class WalletApiModel(
    val balance: WalletBalanceApiModel,
    @SerialName("txns")
    val transactions: List<@Serializable(with = TransactionApiModelSerializer::class) TransactionApiModel>,
    @SerialName("txn_offset_value")
    val offset: Int,
    @SerialName("wallet_version_id")
    val walletVersionId: Long,
    @SerialName("withdrawable_amt")
    val withdrawableAmount: Float,
    @SerialName("wallet_withdrawal_revoked")
    val withdrawRevoked: Boolean,
    @SerialName("recharge_v2_enabled")
    val walletRechargeEnabled: Boolean,
    @SerialName("recharge_options")
    val rechargeOptions: RechargeOptionsResponse
)
