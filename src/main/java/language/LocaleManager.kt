package language

import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

/**
 * The app's language: the chosen locale, its stream, and whether the user has chosen or changed it.
 */
interface LocaleManager {
    suspend fun didChangeLanguage(): Boolean

    suspend fun didLanguageCardSeenTimePassed(): Boolean

    fun getAppLocale(): Locale

    suspend fun getAppLocaleSuspended(): Locale

    suspend fun isLanguageSelected(): Boolean

    fun provideLocaleStream(): Flow<Locale>

    suspend fun setAppLocale(locale: Locale)
}
