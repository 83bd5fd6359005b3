/*
 * Carries the seven text values shown on the premium subscription purchase screen as one
 * serializable data class.
 */
package `in`.porter.driverapp.shared.root.premium_subscription.purchase_view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings as AdSpaceParams

/**
 * Implements FormattedStrings, imported under the alias AdSpaceParams.
 */
@Serializable
data class PremiumSubscriptionPurchaseViewStrings(
    val premiumMembership: String,
    val buyNow: String,
    val purchaseHeader: String,
    val earlyOrderAdv: String,
    val increasedEarnings: String,
    val unlimitedOrders: String,
    val validityInfo: String
) : AdSpaceParams
