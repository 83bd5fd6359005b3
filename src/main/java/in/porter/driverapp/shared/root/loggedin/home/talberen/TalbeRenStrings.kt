/*
 * Holds fourteen display strings as one serializable value that implements FormattedStrings, so
 * the whole set can be decoded from serialized data at once.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.talberen

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * No field has a default, so kotlinx decoding fails unless every one of the fourteen keys is
 * present.
 */
@Serializable
data class TalbeRenStrings(
  val toolbarTxt: String,
  val cashBalanceTxt: String,
  val depositWarningTxt: String,
  val suspensionWarningTxt: String,
  val suspendedWarningTxt: String,
  val cashLedgerTxt: String,
  val showOnlyDepositTxt: String,
  val errorTxt: String,
  val retryBtnTxt: String,
  val emptyTxt: String,
  val balanceWithColonTxt: String,
  val todayTxt: String,
  val partnerIdTxt: String,
  val instructionTxt: String,
) : FormattedStrings
