/*
 * Reports campaign-card clicks and card impressions to the analytics tracker. Named clicks are
 * also forwarded to the nudge manager as events.
 */
package campaigns

import analytics14.AnalyticsTracker
import nudge3.PlatformNudgeManager

class CampaignsCardAnalytics(
  private val analytics: AnalyticsTracker,
  private val platformNudgeManager: PlatformNudgeManager
) {

  fun trackCampaignClick(
    uuid: String,
    eventName: String?,
    cardPosition: Int,
    attrsMap: Map<String, String>
  ) {
    analytics.recordAnalyticsEvent(
      eventName = eventName ?: "campaign_card",
      metadata = mapOf("card_position" to cardPosition.toString()),
      currentScreen = "home_page"
    )
    analytics.recordButtonPress(eventName ?: "campaign_card", uuid, mapOf())
    // The nudge fires only when there is a name. For example, eventName "refer" triggers
    // "campaign_card_refer_clicked", while null triggers nothing.
    eventName?.let { event ->
      platformNudgeManager.triggerEvent(
        "campaign_card_${event}_clicked",
        attrsMap
      )
    }
  }

  fun trackCardShown(
    campaignsCount: Int
  ) {
    analytics.recordViewShown("campaign_card", campaignsCount.toString())
  }

  companion object
}
