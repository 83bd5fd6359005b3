/*
 * Platform hooks for the language card: react to a change click, apply a locale, and read the
 * current one.
 */
package applanguage

import `in`.porter.kmputils.commons.localization.Locale

interface AppLanguagePlatformDependency {

    suspend fun onAppLanguageChangeClicked()

    suspend fun updateAppLocale(locale: Locale)

    suspend fun getSelectedAppLocale(): Locale
}
