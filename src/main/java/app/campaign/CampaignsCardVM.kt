/*
 * Holds the campaigns shown on one card, in display order.
 */
package app.campaign

data class CampaignsCardVM(val campaigns: List<CampaignVM>)
