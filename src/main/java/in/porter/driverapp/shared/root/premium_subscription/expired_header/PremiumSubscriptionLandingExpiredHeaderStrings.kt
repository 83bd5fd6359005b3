/*
 * Serializable holder for the four localized texts of the expired header, typed as
 * FormattedStrings through the import alias.
 */
package `in`.porter.driverapp.shared.root.premium_subscription.expired_header

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings as ExpiredHeaderStrings

@Serializable
data class PremiumSubscriptionLandingExpiredHeaderStrings(
    val inactivePremiumPartner: String,
    val membershipEnded: String,
    val renewToEnjoyBenefits: String,
    val renew: String
) : ExpiredHeaderStrings {
    /**
     * The empty companion object lets companion extension functions be declared on this class.
     */
    companion object
}
