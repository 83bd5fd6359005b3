/*
 * Reports each training language card interaction to two analytics services: the generic tracker
 * and the Firebase manager. A change click records a button press and sends a Firebase event. A
 * continue click records a named event with the new language as metadata on the profile page
 * screen, then sends a Firebase event that carries both the old and the new value.
 */
package training.language

import analytics14.AnalyticsTracker
import analytics10.AttributeName
import analytics10.EventName
import firebase.FirebaseAnalyticsManager

class LanguageCardAnalyticsTracker(
    private val analytics: AnalyticsTracker,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : LanguageCardAnalyticsEvents {

    companion object {
        private const val BUTTON_SOURCE = "profile_page"
        private const val BUTTON_VALUE = "training_language_card"
        private const val EVENT_VALUE = "training_language_selected"
        private const val LANGUAGE_KEY = "language_selected"
    }

    override fun languageChangeClicks() {
        analytics.recordButtonPress(BUTTON_VALUE)
        firebaseAnalyticsManager.sendEvent(
            EventName.ProfilepageTrainingLangChangeClick
        )
    }

    /**
     * The generic tracker receives only newLang; oldLang reaches Firebase alone.
     */
    override fun trainingLangContinueClick(oldLang: String, newLang: String) {
        analytics.recordAnalyticsEvent(
            eventName = EVENT_VALUE,
            metadata = mapOf(LANGUAGE_KEY to newLang),
            currentScreen = BUTTON_SOURCE
        )
        firebaseAnalyticsManager.sendEvent(
            EventName.ProfilepageTrainingLangContinueClick,
            mapOf(
                AttributeName.OldValue to oldLang,
                AttributeName.NewValue to newLang
            )
        )
    }
}
