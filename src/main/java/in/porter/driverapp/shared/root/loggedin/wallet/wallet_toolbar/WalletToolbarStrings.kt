/*
 * Holds the serializable localized title and invoices labels for the wallet toolbar.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_toolbar

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class WalletToolbarStrings(
    val title: String,
    val invoices: String,
) : FormattedStrings
