/*
 * Two trigger kinds for evaluation: a scheduled job or a performed event.
 */
package campaign

internal enum class CampaignTriggerType {
    SCHEDULED_JOB, EVENT_PERFORMED
}
