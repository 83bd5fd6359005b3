/*
 * Holds the wallet card view's six text values in one kotlinx serializable record; property names
 * act as serialized keys, so renaming one breaks decoding of existing data.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.walletcardv2.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class WalletCardV2ViewStrings(
    val walletBalanceTxt: String,
    val rechargeTxt: String,
    val withdrawTxt: String,
    val lowWalletBalanceAlertTxt: String,
    val suspensionAlertTxt: String,
    val postSuspensionAlertTxt: String,
) : FormattedStrings
