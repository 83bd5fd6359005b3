/*
 * Carries nine immutable display strings as one FormattedStrings value that kotlinx.serialization
 * can decode.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.quadedor

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * No field has a default or is nullable, so a missing key makes decoding throw.
 */
@Serializable
data class QuadeDorStrings(
    val hardCopy: String,
    val telvaNex: String,
    val startNavigationTxt: String,
    val markAsDeliveredTxt: String,
    val callPorterSupportTxt: String,
    val expiredStatus: String,
    val overdueStatus: String,
    val delivered: String,
    val uploaded: String
):FormattedStrings
