/*
 * Records one display of a stored campaign. It looks the campaign up by id and, when asked to,
 * checks that it is self-handled. It then saves the current time as the last show time and writes
 * a new state: show count plus one, the current time and the unchanged click flag. Last, it
 * refreshes the repository cache. A missing campaign or a template mismatch ends the update before
 * any write, and any Exception is logged at level 1 and swallowed.
 */
package app.inapp

import android.content.Context
import campaigns.CampaignState
import inapp.tracking.SdkController
import model.SdkInstance
import inapp.cache.CampaignMapper
import store.CampaignRepository
import displaysize.ShownStatus
import app.mapper.TimeUtils

/**
 * Updates the state of a campaign: record when it last displayed, increment its show count, and
 * refresh the repository cache.
 */
class CampaignStateUpdater(
    private val context: Context,
    private val sdkInstance: SdkInstance,
    private val updateType: ShownStatus,
    private val campaignId: String,
    private val isSelfHandled: Boolean
) {

    private val logTag = "InApp_8.7.0_UpdateCampaignState"

    /** Applies the state update for the campaign. */
    internal fun update() {
        try {
            sdkInstance.logger.log {
                "$logTag update() : Update State: $updateType, Campaign-id:$campaignId"
            }
            val currentTimeInSeconds = TimeUtils.currentSeconds()
            val repository: CampaignRepository = SdkController.getRepositoryForInstance(
                context,
                sdkInstance
            )

            val campaignEntity = repository.getCampaignById(campaignId) ?: return
            val campaign = CampaignMapper().campaignEntityToCampaign(campaignEntity)
            // The template check runs only when isSelfHandled is true; otherwise a campaign of any
            // template type is updated.
            if (isSelfHandled && campaign.campaignMeta.templateType != "SELF_HANDLED") {
                sdkInstance.logger.log {
                    "$logTag update() : Expected template type was self-handled. Not a self handled" +
                        " campaign will ignore update."
                }
                return
            }

            // This call takes no campaign id, unlike updateCampaignState below, and it is written
            // first, so it stays stored even if the state write throws.
            repository.updateLastShowTime(currentTimeInSeconds)

            // For example, a campaign with showCount 3 is saved with 4.
            val updatedState = CampaignState(
                campaign.campaignState.showCount + 1,
                currentTimeInSeconds,
                campaign.campaignState.isClicked
            )

            val updatedRows = repository.updateCampaignState(
                updatedState,
                campaign.campaignMeta.campaignId
            )
            // The cache refresh runs after the row update even when updatedRows is zero.
            repository.updateCache()
            sdkInstance.logger.log {
                "$logTag update() : State Updates: $campaignId, Count: $updatedRows"
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(logLevel = 1, throwable = e) {
                "$logTag update() : "
            }
        }
    }
}
