/*
 * Serializable body of the wallet balance response, pairing the balance with recharge settings and
 * a withdrawal flag, with SerialName mapping snake_case keys onto the properties.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.walletcard.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import `in`.porter.driverapp.shared.root.loggedin.wallet.data.models.RechargeOptionsResponse
import `in`.porter.driverapp.shared.root.loggedin.wallet.data.models.WalletBalanceApiModel

/**
 * balance has no SerialName, so its key is balance; no property has a default, so every key is
 * required.
 */
@Serializable
data class WalletBalanceHolder(
    val balance: WalletBalanceApiModel,
    @SerialName("recharge_v2_enabled")
    val walletRechargeEnabled: Boolean,
    /**
     * True if the driver's wallet withdrawals are revoked
     */
    @SerialName("wallet_withdrawal_revoked")
    val isWithdrawRevoked: Boolean,
    @SerialName("recharge_options")
    val rechargeOptions: RechargeOptionsResponse,
)
