/*
 * Holds refer-and-earn state on the given dispatcher and changes it through two suspending
 * updates. Each update copies the current state and replaces only its own fields. Campaign updates
 * set the campaign list and the new-feature flag, while tab updates set the customer-referral flag
 * and the code. So either update can come first without overwriting the other's fields.
 */
package referandearn

import app.mvi.StateStore
import app.referral4.ReferralScheme
import app.referral4.ReferralStats
import kotlinx.coroutines.CoroutineDispatcher

class ReferAndEarnStore (
    stateDispatcher: CoroutineDispatcher
) : StateStore<ReferAndEarnState>(stateDispatcher) {

    override val initState: ReferAndEarnState =
        ReferAndEarnState(
        )

    /**
     * An empty list is stored as an empty list, which differs from the initial null.
     */
    suspend fun updateReferAndEarnCampaigns(referAndEarnViewModel: List<Pair<ReferralStats, ReferralScheme>>, isFeatureStillNew:Boolean) =
        updateState {
            applyCampaigns(
                referAndEarnViewModel,
                isFeatureStillNew,
                it
            )
        }

    /**
     * A null referCode clears any code stored earlier.
     */
    suspend fun updateReferAndEarnTabs(isCustomerReferralEnabled:Boolean, referCode:String?) =
        updateState {
            applyReferralTabs(
                isCustomerReferralEnabled,
                referCode,
                it
            )
        }


    private fun applyCampaigns(
        campaigns: List<Pair<ReferralStats, ReferralScheme>>,
        isFeatureStillNew: Boolean,
        state: ReferAndEarnState
    ) = state.copy(campaign = campaigns, isFeatureStillNew = isFeatureStillNew)


    private fun applyReferralTabs(
        customerReferralEnabled: Boolean,
        referralCode : String?,
        state: ReferAndEarnState
    ) = state.copy(customerReferralEnabled = customerReferralEnabled, referralCode = referralCode)

}
