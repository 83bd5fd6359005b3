/*
 * Serializable FormattedStrings bundle carrying one failure message text for the phone call
 * feature.
 */
package `in`.porter.driverapp.shared.root.base.ccPhoneCall

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class CCPhoneCallStrings(val ccPhoneCallStringFailureMsg: String) : FormattedStrings
