/*
 * Holds, as one value, the thirteen texts used in the order flow, such as trip start and end
 * prompts, failure notices and next-order alerts.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

/**
 * Every field lacks a default, so decoding with kotlinx.serialization fails on input missing any
 * key.
 */
@Serializable
data class OrderFlowStrings(
  val startTripNoGpsMsg: String,
  val endTripNoGpsMsg: String,
  val startTripNoOTPMsg: String,
  val cantStartTrip: String,
  val confirmEndTrip: String,
  val orderDetailsChanged: String,
  val thankYouMessage: String,
  val requestFailed: String,
  val cancelOrderAlertMessage: String,
  val nextOrderAssignedTitle: String,
  val nextOrderAssignedDescription: String,
  val nextOrderCancelledTitle: String,
  val continueToNextOrder: String
) : FormattedStrings
