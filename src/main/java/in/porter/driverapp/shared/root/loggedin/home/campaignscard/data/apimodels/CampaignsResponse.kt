/*
 * Decodes a JSON object whose campaigns array becomes a list of CampaignAM.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.campaignscard.data.apimodels

import kotlinx.serialization.Serializable

@Serializable
data class CampaignsResponse(
    val campaigns: List<CampaignAM>
)
