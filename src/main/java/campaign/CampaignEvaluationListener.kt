/*
 * Callback contract for campaign evaluation: success passes the eligible campaigns with their
 * events, and failure passes campaign ids with a reason.
 */
package campaign

import com.moengage.core.internal.model.Event

internal interface CampaignEvaluationListener {

    fun onCampaignEvaluationSuccess(eligibleCampaigns: Map<String, Event>)

    fun onCampaignEvaluationFailed(campaignFailureReason: CampaignFailureReason, campaignIds: Set<String>)
}
