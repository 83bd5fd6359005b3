/*
 * Serializable holder of a title, message, thumbnail URL and video URL, typed as FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.taxincludedbanner

import app.localization2.FormattedStrings

import kotlinx.serialization.Serializable

@Serializable
data class TaxTrainingInfo(
    val title: String,
    val message: String,
    val thumbnailUrl: String,
    val videoUrl: String,
) : FormattedStrings
