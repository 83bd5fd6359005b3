/*
 * Sends each app-language event to two trackers. The first, an analytics14 tracker, gets a plain
 * named event or button press. The second, an analytics10 tracker, gets a typed EventName with an
 * AttributeName map.
 */
package applanguage

import analytics10.AttributeName
import analytics10.EventName
import analytics14.AnalyticsTracker

class AppLanguageAnalyticsRecorder(
    private val analytics: AnalyticsTracker,
    private val firebaseAnalyticsManager: analytics10.AnalyticsTracker
) : AppLanguageAnalytics {

    companion object {}

    /**
     * The first tracker records only newLang, under the fixed "profile_page" page. The second
     * tracker gets both oldLang and newLang.
     */
    override fun appLanguageContinueClicks(oldLang: String, newLang: String) {
        analytics.recordAnalyticsEvent(
            "app_language_selected",
            mapOf(
                "language_selected" to newLang
            ),
            "profile_page"
        )

        firebaseAnalyticsManager.sendEvent(
            EventName.ProfilepageAppLangContinueClick,
            mapOf(
                AttributeName.OldValue to oldLang,
                AttributeName.NewValue to newLang
            )
        )
    }

    /**
     * The first tracker always logs the fixed button "language_card" whatever pageName is. Only
     * the second tracker receives pageName.
     */
    override fun languageChangeClicks(pageName: String) {
        analytics.recordButtonPress("language_card")
        firebaseAnalyticsManager.sendEvent(
            EventName.AppLangChangeClick,
            mapOf(
                AttributeName.PageName to pageName
            )
        )
    }

}
