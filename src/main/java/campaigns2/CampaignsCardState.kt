/*
 * Immutable snapshot of the campaigns held by CampaignsCardStore.
 */
package campaigns2

import campaignmodel.Campaign

data class CampaignsCardState(
    val campaigns: List<Campaign>
)
