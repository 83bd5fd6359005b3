/*
 * Declares a repository that refreshes referral schemes when asked and publishes them as a flow of
 * stats and scheme pairs.
 */
package app.referral5

import app.referral4.ReferralScheme
import app.referral4.ReferralStats
import kotlinx.coroutines.flow.Flow

interface ReferAndEarnSchemeRepository {

    suspend fun refreshReferAndEarnScheme(
        isCustomerReferralEnabled: Boolean
    )

    val referAndEarnSchemeDeclarationFlow :
            Flow<List<Pair<ReferralStats, ReferralScheme>>>
}
