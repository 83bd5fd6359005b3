/*
 * Records notice board events with the analytics tracker under a fixed screen name, and fires a
 * nudge event for each one. The nudge name is the screen name prefix plus the event name. Banner
 * events carry the banner's priority as its position, its name and uuid, and a redirection URL
 * only when one is present. Each public method records the analytics event first and then triggers
 * the nudge.
 */
package noticeboard

import analytics14.AnalyticsTracker
import nudge3.PlatformNudgeManager
import `in`.porter.driverapp.shared.root.loggedin.home.noticeBoard.data.model.Banner

class NoticeBoardAnalytics(
  private val analytics: AnalyticsTracker,
  private val platformNudgeManager: PlatformNudgeManager,
) {

  companion object {
    private const val SCREEN_NAME = "NoticeboardHomeScreen"
    /**
     * Nudge names come out as, for example, "NoticeboardHomeScreen_banner_clicked".
     */
    private const val NUDGE_PREFIX = "NoticeboardHomeScreen_"
  }

  private fun trackEvent(eventName: String, metadata: Map<String, String>? = null) {
    analytics.recordAnalyticsEvent(eventName, metadata, currentScreen = SCREEN_NAME)
  }

  private fun triggerNudge(eventName: String) {
    platformNudgeManager.triggerEvent(NUDGE_PREFIX + eventName)
  }

  private fun addRedirectionUrl(eventsMap: MutableMap<String, String>, banner: Banner) {
    // A null or empty URL leaves the key out of the map entirely, rather than sending an empty
    // value.
    if (!banner.redirectionUrl.isNullOrEmpty()) {
      eventsMap["redirection_url"] = banner.redirectionUrl
    }
  }

  fun bannerClicked(banner: Banner) {
    // The priority number is sent as text, so a priority of 3 becomes "3".
    val eventsMap = mutableMapOf(
      "banner_position" to banner.priority.toString(),
      "banner_name" to banner.name,
      "banner_uuid" to banner.uuid,
    )
    addRedirectionUrl(eventsMap, banner)

    trackEvent("banner_clicked", eventsMap)
    triggerNudge("banner_clicked")
  }

  fun bannerViewed(banner: Banner) {
    val eventsMap = mutableMapOf(
      "banner_position" to banner.priority.toString(),
      "banner_name" to banner.name,
      "banner_uuid" to banner.uuid,
    )
    addRedirectionUrl(eventsMap, banner)

    trackEvent("banner_viewed", eventsMap)
    triggerNudge("banner_viewed")
  }

  fun noticeboardLoaded() {
    trackEvent("noticeboard_loaded")
    triggerNudge("noticeboard_loaded")
  }
}
