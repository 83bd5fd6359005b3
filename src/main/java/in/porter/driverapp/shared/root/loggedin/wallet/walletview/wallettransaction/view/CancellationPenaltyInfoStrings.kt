/*
 * Serializable text record for cancellation penalty info, with a video URL among its strings; no
 * field has a default, so decoding needs all four.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.walletview.wallettransaction.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class CancellationPenaltyInfoStrings(
    val videoUrl: String,
    val title: String,
    val details: String,
    val videoPlayRetry: String,
) : FormattedStrings
