/*
 * Holds the display texts for the order details view as one serializable value, with each text
 * kept in its own non-null string field.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.orderdetails.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

/**
 * Every field is required and has no default value, so decoding fails whenever any one of these
 * keys is missing from the input.
 */
@Serializable
data class OrderDetailsStrings(
    val hardCopy: String,
    val telvaNex: String,
    val deliveryNoteLabel: String,
    val elviRexTitle: String,
    val dropAtLabel: String,
    val rentalHeadingLabel: String,
    val pickUpLabel: String,
    val orderAcceptMsg: String,
    val getOneStopLabel: String,
    val getStopsLabel: String,
    val nextOrderLabel: String,
    val distanceFromDrop: String,
    val zeroCancelPenalty: String,
    val incentive: String,
    val extraIncentive: String
) : FormattedStrings
