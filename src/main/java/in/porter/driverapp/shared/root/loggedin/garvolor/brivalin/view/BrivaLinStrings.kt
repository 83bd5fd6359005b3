/*
 * Holds a fixed set of display strings for one view as a serializable data class that also
 * implements FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.loggedin.garvolor.brivalin.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

/**
 * The generated serializer maps each JSON key to the property of the same name; every property is
 * a required non-null String with no default, so decoding fails if any key is missing.
 */
@Serializable
data class BrivaLinStrings(
  val monthlyReport: String,
  val totalEarnings: String,
  val reportGenerated: String,
  val onGoingMonth: String,
  val warningReportGenerated: String,
  val stats: String,
  val trips: String,
  val incentives: String,
  val loginHours: String,
  val earningSummary: String,
  val tripEarnings: String,
  val inclusiveOfDryRun: String,
  val goodwillAmount: String,
  val penalty: String,
  val yourEarnings: String,
  val inclusiveOfVendorFee: String,
  val warningFinalAdjustment: String,
  val earningTillNow: String,
  val settlementAmount: String,
  val noEarningMessage: String,
  val cashInHand: String,
  val lastMonthAdjustment: String,
  val somethingHappened: String,
  val clickToReload: String,
  val mbgAdjustment: String,
  val fuelCredit: String
) : FormattedStrings
