/*
 * Carries four required text values for this view as one serializable value that can be passed
 * wherever FormattedStrings is expected.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.quarolin.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

/**
 * No field has a default, so kotlinx.serialization decoding fails if any of the four keys is
 * missing.
 */
@Serializable
data class QuaroLinStrings(
    val drareNixRequestMsg: String,
    val doorstepAddressTitle: String,
    val cancelButtonText: String,
    val proceedCallingText: String
): FormattedStrings
