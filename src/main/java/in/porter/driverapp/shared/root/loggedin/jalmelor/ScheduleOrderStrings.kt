/*
 * Holds a fixed set of plain String values as one kotlinx.serialization record that is also a
 * FormattedStrings, so code that takes that type can accept it.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor

import app.localization2.FormattedStrings
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "scheduleOrder" is used in place of the qualified class name wherever the
 * serializer writes a type name, such as in polymorphic data. No property has a default, so
 * decoding fails if any key is missing.
 */
@Serializable
@SerialName("scheduleOrder")
data class ScheduleOrderStrings(
    val title: String,
    val openOrderTabTitle: String,
    val acceptedOrderTabTitle: String,
    val emptyOpenOrdersMessage: String,
    val emptyAcceptedOrdersMessage: String,
    val apiErrorMessage: String,
    val retryButtonText: String,
    val tripDetails: String,
    val outStationText: String,
    val acceptOrderCtaText: String,
    val acceptOrderInCtaText: String,
    val acceptOrderTimerCtaText: String,
    val pickupNow: String,
    val goToTripCtaText: String,
    val contactText: String,
    val locationText: String,
    val splashScreenMessage: String,
    val callPhoneErrorMessage: String,
    val priveRixTitle: String,
    val priveRixTag:String,
    val waypointCounts: String,
    val scheduleOrderCancelledTitle:String,
    val cancelBtnText:String,
    val popUpPositiveBtnText:String,
    val popUpNegativeBtnText:String,
    val popUpTitle:String,
    val alertTitle:String,
    val alertOkBtnText:String,
    val liftText: String,
    val floorText: String,
    val weightText: String,
    val itemCountText: String,
) : FormattedStrings
