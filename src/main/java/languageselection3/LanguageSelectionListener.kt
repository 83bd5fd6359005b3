/*
 * Callback for reporting the chosen language; implementations may suspend while handling it.
 */
package languageselection3

import app.localization.Language

interface LanguageSelectionListener {
    suspend fun onLanguageSelected(language: Language)
}
