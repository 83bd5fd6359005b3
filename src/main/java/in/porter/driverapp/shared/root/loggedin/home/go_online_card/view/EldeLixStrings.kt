/*
 * Serializable bundle of localized texts for going online, the skipped case, and default and
 * network errors, used as FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.go_online_card.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
class EldeLixStrings(
    val goOnline: String,
    val goOnlineMessage: String,
    val skippedMessage: String,
    val defaultError: String,
    val networkError: String
) : FormattedStrings
