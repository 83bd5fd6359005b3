/*
 * Declares the storage contract for triggered campaign paths: existence checks, insert, update,
 * expiry changes, deletion and per-module reads. CampaignEntity is the row type, and
 * CampaignModule scopes the bulk operations.
 */
package campaigndata

import campaign.CampaignModule
import campaign.trigger.CampaignEntity

internal interface CampaignRepository {

    /**
     * Answers whether any stored path row exists for the given campaign id.
     */
    fun isCampaignPathExist(campaignId: String): Boolean

    /*
    *
    * Insert a Campaign path into DB
    *
    * */
    fun saveCampaignForModule(campaignEntity: CampaignEntity)

    fun getActiveCampaignsForModule(module: CampaignModule): List<CampaignEntity>

    /*
    *
    * Delete a Campaign
    *
    * */
    fun deleteCampaign(campaignId: String)

    /*
    *
    * Update Path for a Campaign
    *
    * */
    fun updateCampaignForModule(campaignEntity: CampaignEntity)

    fun deleteAllCampaignsForModule(module: CampaignModule)

    fun updateExpiryTimeForCampaign(campaignId: String, expiryTime: Long)

    fun getAllCampaignIdsForModule(module: CampaignModule): List<String>
}
