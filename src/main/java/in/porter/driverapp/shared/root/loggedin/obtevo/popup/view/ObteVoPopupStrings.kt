/*
 * Bundles the popup's localized titles and button labels into one serializable FormattedStrings
 * value.
 */
package `in`.porter.driverapp.shared.root.loggedin.obtevo.popup.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

/**
 * No field has a default, so serialized input must supply all four.
 */
@Serializable
data class ObteVoPopupStrings(
    val titleNoInternet: String,
    val titleNoOrderFound: String,
    val retryButtonLabel: String,
    val goToHelpAndSupportLabel: String,
) : FormattedStrings
