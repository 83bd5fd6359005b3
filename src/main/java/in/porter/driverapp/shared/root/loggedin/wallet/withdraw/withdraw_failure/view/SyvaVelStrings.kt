/*
 * Three localized texts, serializable with kotlinx.serialization, supplied as FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_failure.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
class SyvaVelStrings(
  val failedTransaction: String,
  val failureMessage: String,
  val tryAgain: String
) : FormattedStrings
