/*
 * Holds twenty-two text values, one String per field, in an immutable data class that implements
 * FormattedStrings so it can be passed wherever that type is expected.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * No field has a default value, so kotlinx.serialization decoding fails unless the input supplies
 * every one of the twenty-two keys.
 */
@Serializable
data class TripDetailsStrings(
    val fare: String,
    val porterSupport: String,
    val chatWithCustomer: String,
    val newMessage: String,
    val bookedBy: String,
    val someErrorOccured: String,
    val cashToCollect: String,
    val tripFare: String,
    val farePlusDues: String,
    val fareMayChange: String,
    val onlinePayment: String,
    val customerDues: String,
    val canceltrip: String,
    val drareNixRequestMsg: String,
    val viewDetails: String,
    val hideDetails: String,
    val callPhoneErrorMsg: String,
    val nextOrderAssigned: String,
    val completeThisOrderText: String,
    val noOfStops: String,
    val zeroSuspensionText: String,
    val cancelButtonText : String,
) : FormattedStrings
