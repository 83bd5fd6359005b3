/*
 * Holds a campaign payload together with the ScheduledFuture scheduled for it.
 */
package inapp.tracking

import trigger.CampaignPayload
import java.util.concurrent.ScheduledFuture

internal data class DelayedInAppData(
    val payload: CampaignPayload,
    val scheduledFuture: ScheduledFuture<*>
)
