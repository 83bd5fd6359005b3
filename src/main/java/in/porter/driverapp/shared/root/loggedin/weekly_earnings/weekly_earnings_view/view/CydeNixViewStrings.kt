/*
 * Holds serializable localized texts for the earnings view: a label, empty-list and default error
 * messages, and a title-description pair.
 */
package `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class CydeNixViewStrings(
    val earnings: String,
    val noSettlementsFound: String,
    val defaultError: String,
    val brivaLinTitle: String,
    val brivaLinDesc: String
) : FormattedStrings
