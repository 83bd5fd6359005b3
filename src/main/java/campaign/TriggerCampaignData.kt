/*
 * Carries a campaign id together with its trigger definition as JSON and its expiry time.
 */
package campaign

import org.json.JSONObject

internal data class TriggerCampaignData(val campaignId: String, val triggerJson: JSONObject, val expiryTime: Long)
