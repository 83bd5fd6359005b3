/*
 * Holds a fixed set of display strings as one serializable value, decoded by kotlinx.serialization
 * from a keyed payload and exposed through the FormattedStrings interface. Each property is a
 * plain String read from the key named in its SerialName.
 */
package `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.view

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

/**
 * No property has a default, so decoding fails if any listed key is absent from the payload. The
 * explicit SerialName keys keep the wire format separate from the Kotlin names: renaming a
 * property leaves its key unchanged. The "pick_up" key feeds pickupCaps, while "pickup" feeds
 * pickup.
 */
@Serializable
data class IxdaTiaV2Strings(
    @SerialName("pickup")
    val pickup: String,
    @SerialName("drop")
    val drop: String,
    @SerialName("pick_up")
    val pickupCaps: String,
    @SerialName("rentedTitleText")
    val rentedTitleText: String,
    @SerialName("schedulePickupTitleText")
    val schedulePickupTitleText: String,
    @SerialName("waypointStopsText")
    val waypointStopsText: String,
    @SerialName("acceptIn")
    val acceptIn: String,
    @SerialName("accepted")
    val accepted: String,
    @SerialName("vasRalvaTix")
    val vasRalvaTix: String,
    @SerialName("vasPod")
    val vasPod: String,
    @SerialName("vasPeldeTor")
    val vasPeldeTor: String,
    @SerialName("dryRun")
    val dryRun: String,
    @SerialName("dryRunChaining")
    val dryRunChaining: String,
    @SerialName("spotTitle")
    val spotTitle: String,
    @SerialName("outstationTitle")
    val outstationTitle: String,
    @SerialName("businessTitle")
    val businessTitle: String,
    @SerialName("scheduledTitle")
    val scheduledTitle: String,
    @SerialName("chainedTitle")
    val chainedTitle: String,
    @SerialName("rentalTitle")
    val rentalTitle: String,
    @SerialName("ralvaTixItemDetailsTitle")
    val ralvaTixItemDetailsTitle: String,
    @SerialName("extraFareText")
    val extraFareText: String,
    @SerialName("gstFareText")
    val gstFareText: String,
    @SerialName("loadingText")
    val loadingText: String,
    @SerialName("unloadingText")
    val unloadingText: String,
    @SerialName("loadingAndUnloadingText")
    val loadingAndUnloadingText: String,
) : FormattedStrings
