/*
 * Holds serializable formatted strings for a title and four status labels: expired, overdue,
 * delivered and uploaded.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.rallalio

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class RallaLioStrings internal constructor(
    val titleTxt: String,
    val expiredStatus: String,
    val overdueStatus: String,
    val delivered: String,
    val uploaded: String,
) : FormattedStrings
