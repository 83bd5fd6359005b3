/*
 * Holds the localized texts shown when a referral invitation succeeds or fails; @Serializable lets
 * kotlinx.serialization encode and decode it.
 */
package `in`.porter.driverapp.shared.root.contactsReferral.quasaRex

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class QuasaRexStrings(
    val referralInvitationSent: String,
    val referralInvitationFailed: String,
    val getReferralInvitationFailedMessage: String,
) : FormattedStrings
