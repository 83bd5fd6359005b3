/*
 * Turns campaign card state into a view model by converting each campaign into its uuid and title
 * pair.
 */
package app.campaign

import campaignmodel.Campaign
import campaigns.CampaignsCardParams
import campaigns2.CampaignsCardState
import app.mvi.StringScreen

class CampaignsCardMapper(
) : StringScreen<CampaignsCardParams, CampaignsCardState, CampaignsCardVM>() {

    /**
     * Copies only the uuid and title, so any other campaign data is left out.
     */
    private fun toCampaignVM(campaign: Campaign): CampaignVM {
        return CampaignVM(
            uuid = campaign.uuid,
            title = campaign.title
        )
    }

    /**
     * Keeps the order of the state's campaigns, and an empty list gives an empty card.
     */
    override fun map(params: CampaignsCardParams, state: CampaignsCardState): CampaignsCardVM {
        return CampaignsCardVM(
            state.campaigns.map(::toCampaignVM)
        )
    }


}
