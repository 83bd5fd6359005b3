/*
 * Holds one campaign's path of event nodes with its module, id and expiry, plus mutable
 * primary-event time, job id and last primary event, several defaulting to -1.
 */
package campaign

import com.moengage.core.internal.model.Event

internal data class CampaignPathInfo(
    val campaignModule: CampaignModule,
    val campaignId: String,
    var campaignExpiryTime: Long,
    val campaignPath: Set<EventNode>,
    var primaryEventTime: Long = -1,
    val allowedDurationForSecondaryCondition: Long = -1,
    var jobId: Int = -1,
    var lastPerformedPrimaryEvent: Event? = null
)
