/*
 * Three localized text values for the warning, made serializable with kotlinx.serialization.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.walletcard.walletlowbalancewarning

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class QuariVanWarningStrings(
    val selteZa: String,
    val lowBalanceWarningHeader: String,
    val selteZaWarningMsg: String
) : FormattedStrings
