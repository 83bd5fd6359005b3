/*
 * Describes one language row: the language, its label and whether it is selected.
 */
package languageselection2

import app.localization.Language

data class LanguageItemVM(val language: Language, val isSelected: Boolean,
                          val displayName: String)
