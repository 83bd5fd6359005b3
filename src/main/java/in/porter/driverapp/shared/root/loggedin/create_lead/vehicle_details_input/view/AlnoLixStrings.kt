/*
 * Groups the labels, prompts and error messages a form needs into one serializable value that
 * implements FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_details_input.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

/**
 * Every property is a non-null String with no default, so each key must be present when
 * kotlinx.serialization decodes this class.
 */
@Serializable
data class AlnoLixStrings(
    val ownersNumber : String,
    val driversNumber : String,
    val driversName : String,
    val vehicleType : String,
    val fenmeRex : String,
    val city : String ,
    val proceedBtnLabel : String,
    val ownerAndDriverNumberError : String,
    val selectYourCity : String,
    val cityErrorMsg : String,
    val vehicleTypeErrorMsg : String,
    val fenmeRexErrorMsg : String,
    val ownerNameErrorMsg : String,
    val welcomeMessage : String,
    val fillDetailsTxt : String,
): FormattedStrings
