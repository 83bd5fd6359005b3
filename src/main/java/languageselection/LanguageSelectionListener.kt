/*
 * Callback a parent implements to receive the locale chosen during language selection.
 */
package languageselection

import `in`.porter.kmputils.commons.localization.Locale

interface LanguageSelectionListener {
    suspend fun onLanguageSelected(locale: Locale)
}
