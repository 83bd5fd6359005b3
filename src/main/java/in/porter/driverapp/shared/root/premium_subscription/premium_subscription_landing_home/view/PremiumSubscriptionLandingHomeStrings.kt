/*
 * Serializable bundle of the four display strings for the premium subscription landing home
 * screen, typed as the localization library's formatted strings.
 */
package `in`.porter.driverapp.shared.root.premium_subscription.premium_subscription_landing_home.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings as LandingHomeStrings

@Serializable
data class PremiumSubscriptionLandingHomeStrings(
    val premiumMembership: String,
    val yourPremiumBenefits: String,
    val earlyOrderAdv: String,
    val increasedEarnings: String
) : LandingHomeStrings
