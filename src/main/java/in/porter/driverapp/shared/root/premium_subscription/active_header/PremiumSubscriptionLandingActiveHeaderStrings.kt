/*
 * Carries the three localized texts of the active premium header, with a generated kotlinx
 * serializer, typed as FormattedStrings through the LocalizedStrings alias.
 */
package `in`.porter.driverapp.shared.root.premium_subscription.active_header

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings as LocalizedStrings

@Serializable
data class PremiumSubscriptionLandingActiveHeaderStrings(
    val premiumPartner: String,
    val membershipEndingOn: String,
    val labelOrdersLeft: String
) : LocalizedStrings
