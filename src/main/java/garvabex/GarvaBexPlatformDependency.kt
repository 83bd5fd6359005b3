package garvabex

import `in`.porter.kmputils.commons.localization.Locale

/**
 * Every platform hook suspends, so callers must run inside a coroutine.
 */
interface GarvaBexPlatformDependency {
    suspend fun updateLanguageCardSeenTime(timeSpan: Double)
    suspend fun getSelectedAppLocale(): Locale
    suspend fun updateAppLocale(locale: Locale)
    suspend fun onAppLanguageChangeClicked()
}
