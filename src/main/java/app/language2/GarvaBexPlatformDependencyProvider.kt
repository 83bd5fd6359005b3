/*
 * Implements the platform side of the language card by forwarding each call to LanguageRepository.
 * Along the way it converts between locales and short strings, and between klock TimeSpan and Joda
 * Duration.
 */
package app.language2

import app.language.LanguageRepository
import app.locale.toLocale
import app.locale.toShortString
import garvabex.GarvaBexPlatformDependency
import com.soywiz.klock.TimeSpan
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.commons.localization.Locale
import org.joda.time.Duration

internal class GarvaBexPlatformDependencyProvider(
    private val languageRepository: LanguageRepository
) : GarvaBexPlatformDependency {

    /**
     * When the repository returns null, English is the fallback.
     */
    override suspend fun getSelectedAppLocale(): Locale = languageRepository.getAppLanguageSuspended()?.toLocale() ?: EnglishLocale

    override suspend fun updateAppLocale(locale: Locale) {
        languageRepository.uploadLanguage(locale.toShortString())
    }

    override suspend fun onAppLanguageChangeClicked() {
        languageRepository.setLanguageChanged()
    }

    override suspend fun updateLanguageCardSeenTime(timeSpan: TimeSpan) {
        languageRepository.setLanguageCardSeenTime(timeSpan.toDuration())
    }

    /**
     * Truncates to whole milliseconds, so a 1.5 second span becomes a 1500 ms Duration.
     */
    private fun TimeSpan.toDuration(): Duration = Duration(this.millisecondsLong)
}
