/*
 * Holds the localized title, body and positive and negative button labels for the drane van
 * prompt, serializable through kotlinx.serialization.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.dranevan

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable data class DraneVanStrings(
  val draneVanTitle : String,
  val draneVanBody : String,
  val draneVanPositiveCTALabel : String,
  val draneVanNegativeCTALabel : String,
) : FormattedStrings
