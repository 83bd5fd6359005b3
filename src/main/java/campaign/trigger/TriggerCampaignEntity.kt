/*
 * Immutable record of one trigger campaign: its module, JSON path, primary event time and last
 * primary event, expiry, secondary-condition window and job id.
 */
package campaign.trigger

import campaign.CampaignModule
import com.moengage.core.internal.model.Event
import org.json.JSONObject

data class TriggerCampaignEntity(
    val campaignId: String,
    val campaignModule: CampaignModule,
    val campaignPath: JSONObject,
    val primaryEventTime: Long,
    val campaignExpiryTime: Long,
    val allowedDurationForSecondaryCondition: Long,
    val jobId: Int,
    val lastPerformedPrimaryEvent: Event?,
)
