/*
 * Reasons given to the evaluation listener's failure callback along with the failed campaign ids.
 */
package campaign

internal enum class CampaignFailureReason {
    CAMPAIGN_EXPIRED, SECONDARY_PATH_TIME_EXPIRED
}
