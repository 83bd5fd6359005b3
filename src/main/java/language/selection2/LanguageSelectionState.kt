/*
 * Immutable selection state: the offered languages and the current choice, starting empty with
 * nothing selected.
 */
package language.selection2

import app.localization.Language

data class LanguageSelectionState(
    val supportedLanguages: List<Language> = emptyList(),
    val selectedLanguage: Language? = null
)
