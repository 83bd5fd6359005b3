package `in`.porter.driverapp.shared.root.loggedin.home.go_offline_card.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

// contains localizable strings for the bralaLor
@Serializable
data class BralaLorStrings(
    val noGpsLocation: String,
    val goOffline: String,
    val skippedMessage: String,
    val defaultError: String,
    val networkError: String,
) : FormattedStrings
