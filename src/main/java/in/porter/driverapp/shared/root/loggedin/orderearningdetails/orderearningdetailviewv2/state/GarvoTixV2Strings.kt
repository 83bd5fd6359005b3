/*
 * Carries four text fields as a FormattedStrings value that kotlinx.serialization can encode and
 * decode.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderearningdetails.orderearningdetailviewv2.state

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

/**
 * None of the fields has a default, so decoding fails when any of them is missing.
 */
@Serializable
data class GarvoTixV2Strings(
    val cancelledOrder: String,
    val paymentDetails: String,
    val noOfStops: String,
    val hideStops: String,
) : FormattedStrings
