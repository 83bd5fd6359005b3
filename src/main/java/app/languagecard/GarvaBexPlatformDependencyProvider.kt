/*
 * Adapts the language repository to the platform dependency the shared interactor uses. It reads
 * the stored app language as a locale, flags a language change and uploads a chosen locale as its
 * short string.
 */
package app.languagecard

import applanguage.AppLanguagePlatformDependency
import app.language.LanguageRepository
import app.locale.toLocale
import app.locale.toShortString
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.commons.localization.Locale

class GarvaBexPlatformDependencyProvider(
    private val languageRepository: LanguageRepository
) : AppLanguagePlatformDependency {
    override suspend fun getSelectedAppLocale(): Locale {
        // When no language is stored, toLocale is skipped and English is returned.
        return languageRepository.getAppLanguageSuspended()?.toLocale() ?: EnglishLocale
    }

    override suspend fun onAppLanguageChangeClicked() {
        languageRepository.setLanguageChanged()
    }

    override suspend fun updateAppLocale(locale: Locale) {
        languageRepository.uploadLanguage(locale.toShortString())
    }
}
