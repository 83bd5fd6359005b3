/*
 * Holds the identifier and title shown for one campaign entry.
 */
package app.campaign

data class CampaignVM(val uuid: String, val title: String)
