/*
 * Groups five serializable text values for wallet recharge as one FormattedStrings implementation.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.walletRechargeV2

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

/**
 * Decoding fails if any field is missing, since none of the properties has a default value.
 */
@Serializable
data class WalletRechargeV2Strings(
    val title: String,
    val walletBalance: String,
    val recharge: String,
    val maxRechargeAmountError: String,
    val minRechargeAmountError: String,
) : FormattedStrings
