/*
 * Holds the balance figures nested in the wallet response, each read from its own snake_case JSON
 * key.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All five amounts are required Float values, so a missing key fails decoding.
 */
@Serializable
data class WalletBalanceApiModel(
    @SerialName("balance_amount")
    val currentBalance: Float,
    @SerialName("min_balance_amount")
    val minimumBalance: Float,
    @SerialName("alert_buffer_balance")
    val dalviZaBalance: Float,
    @SerialName("alert_threshold_balance")
    val alertThresholdBalance: Float,
    @SerialName("dues_payable")
    val duesPayable: Float
)
