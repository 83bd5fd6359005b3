/*
 * Holds four display texts for this flow; @Serializable lets kotlinx.serialization decode them
 * from structured data.
 */
package `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.chaining

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class MideTiaString(
    val pickupLabel: String,
    val nextOrderLabel: String,
    val dryRunText: String,
    val orderConfirmedTitle: String
) : FormattedStrings
