/*
 * Callback that is handed the campaign a user clicked.
 */
package campaigns

import campaignmodel.Campaign

interface CampaignClickListener {
  fun handleCampaignClick(campaign: Campaign)
}
