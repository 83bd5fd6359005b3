/*
 * Immutable refer-and-earn state. By default it has no campaigns, stats or code, customer referral
 * is enabled and the feature is not marked new.
 */
package referandearn

import app.referral4.ReferralScheme
import app.referral4.ReferralStats

data class ReferAndEarnState(
    val campaign: List<Pair<ReferralStats, ReferralScheme>>? = null,
    val referralStats: ReferralStats? = null,
    val customerReferralEnabled: Boolean = true,
    val referralCode: String? = null,
    val isFeatureStillNew: Boolean = false
)
