/*
 * Holds a fixed set of display strings as one value that kotlinx.serialization encodes and decodes
 * as a whole.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class EvbeNiaStrings(
    val nextPoint: String,
    val pickup: String,
    val dropAt: String,
    val startTrip: String,
    val startNextTrip: String,
    val arrivedAtPickup: String,
    val midWaypointReached: String,
    val arrivedAtDrop: String,
    val endTrip: String,
    val oneMoreStop: String,
    val severalMoreStops: String,
    val deliveryInstructionTitle: String,
    val doorstepTitle: String,
    val dnInstructionTitle: String,
    val dnInstructionDescription: String,
    val elviRexTitle: String,
    val galviVioBtmSheetTitle: String,
    val nordaNexTitle: String,
    val nordaNexText: String,
    val billedWaitingTime: String,
    val waitingTime: String,
    val orderInstructionsTitle: String,
    val orderId: String,
    val seeMore: String,
    val seeLess: String,
    val retryText: String
) : FormattedStrings
