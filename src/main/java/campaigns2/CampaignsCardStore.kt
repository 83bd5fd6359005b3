/*
 * Holds CampaignsCardState on the given dispatcher, starting with an empty campaign list.
 * updateCampaigns replaces the whole list rather than merging, and returns the resulting state.
 */
package campaigns2

import campaignmodel.Campaign
import kotlinx.coroutines.CoroutineDispatcher
import app.mvi.StateStore

class CampaignsCardStore(
    stateDispatcher: CoroutineDispatcher
): StateStore<CampaignsCardState>(stateDispatcher = stateDispatcher) {
    /**
     * Built once per store, so initState returns this same instance on every read.
     */
    private val initialState = CampaignsCardState(
        campaigns = emptyList()
    )

    override val initState: CampaignsCardState
        get() = initialState

    suspend fun updateCampaigns(campaigns: List<Campaign>): CampaignsCardState {
        return updateState { state ->
            state.withCampaigns(campaigns = campaigns)
        }
    }

    private fun CampaignsCardState.withCampaigns(
        campaigns: List<Campaign>
    ) = copy(campaigns = campaigns)
}
