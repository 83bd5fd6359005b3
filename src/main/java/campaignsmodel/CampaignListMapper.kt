package campaignsmodel

import campaignmodel.Campaign
import `in`.porter.driverapp.shared.root.loggedin.home.campaignscard.data.apimodels.CampaignsResponse
import java.util.UUID

/**
 * Turns the promotions response into the card's campaigns. The response carries no id, so each
 * campaign gets a uuid here, which the card's clicks name it by. No response gives no campaigns.
 */
object CampaignListMapper {
    fun toCampaignList(response: CampaignsResponse?): List<Campaign> =
        response?.campaigns.orEmpty().map {
            Campaign(
                uuid = UUID.randomUUID().toString(),
                title = it.title,
                url = it.url,
                eventName = it.eventName.orEmpty()
            )
        }
}
