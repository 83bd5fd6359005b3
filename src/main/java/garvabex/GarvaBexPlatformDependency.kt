/*
 * Suspend platform hooks that store the card-seen time as a TimeSpan, read and set the app locale,
 * and report change clicks.
 */
package garvabex

import com.soywiz.klock.TimeSpan
import `in`.porter.kmputils.commons.localization.Locale

interface GarvaBexPlatformDependency {
    suspend fun updateLanguageCardSeenTime(timeSpan: TimeSpan)
    suspend fun getSelectedAppLocale(): Locale
    suspend fun updateAppLocale(locale: Locale)
    suspend fun onAppLanguageChangeClicked()
}
