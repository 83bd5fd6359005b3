/*
 * Module a campaign path belongs to; in-app is its only value.
 */
package campaign

internal enum class CampaignModule {
    IN_APP
}
