package campaigns2

import campaign.Campaign

/**
 * Equality compares the campaign lists element by element.
 */
data class CampaignsCardState(
    val campaigns: List<Campaign>
)
