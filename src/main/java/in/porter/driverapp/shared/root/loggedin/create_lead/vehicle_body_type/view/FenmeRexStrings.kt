/*
 * Holds the header, error and proceed texts for the body-type screen as one serializable set of
 * formatted strings.
 */
package `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_body_type.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class FenmeRexStrings(
    val headerText: String,
    val errorMessage: String,
    val proceedText: String
) : FormattedStrings
