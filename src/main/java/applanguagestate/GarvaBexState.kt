package applanguagestate

import com.soywiz.klock.TimeSpan
import `in`.porter.kmputils.commons.localization.Locale

/** The home language card's state: the app language and how long the card has been seen. */
data class GarvaBexState(
    val selectedLanguage: Locale,
    val languageCardSeenTime: TimeSpan,
)
