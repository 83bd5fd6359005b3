/*
 * Adapts the language repository to the locale manager interface, converting stored language
 * values to locales and back, with EnglishLocale as the fallback whenever no app language is
 * stored.
 */
package app.languageselection.di

import app.language.LanguageRepository
import app.locale.toLocale
import app.locale.toShortString
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import language.LocaleManager
import org.joda.time.Duration

class AppLanguageSelectionRepositoryImpl(
    private val languageRepository: LanguageRepository
) : LocaleManager {
    /**
     * This is the window for didLanguageCardSeenTimePassed, and isLongerThan is strict: a stored 3
     * hours gives true, while exactly 2 hours gives false.
     */
    private val seenThreshold = Duration.standardHours(2)

    override suspend fun didChangeLanguage(): Boolean {
        return languageRepository.didChangeLanguage()
    }

    override suspend fun didLanguageCardSeenTimePassed(): Boolean {
        val lastSeenTime = languageRepository.getLanguageCardSeenTime()
        return lastSeenTime.isLongerThan(seenThreshold)
    }

    override fun getAppLocale(): Locale {
        return languageRepository.getAppLanguage()?.toLocale() ?: EnglishLocale
    }

    override suspend fun getAppLocaleSuspended(): Locale {
        return languageRepository.getAppLanguageSuspended()?.toLocale() ?: EnglishLocale
    }

    override suspend fun isLanguageSelected(): Boolean {
        return languageRepository.isLanguageSet()
    }

    override fun provideLocaleStream(): Flow<Locale> {
        val languageStream = languageRepository.getLanguage()
        // Every collection starts a fresh collection of the repository stream and maps each
        // emitted value through toLocale, so it acts like a map over that stream.
        return object : Flow<Locale> {
            override suspend fun collect(collector: FlowCollector<Locale>) {
                languageStream.collect {
                    collector.emit(it.toLocale())
                }
            }
        }
    }

    override suspend fun setAppLocale(locale: Locale) {
        return languageRepository.setLanguage(locale.toShortString())
    }
}
