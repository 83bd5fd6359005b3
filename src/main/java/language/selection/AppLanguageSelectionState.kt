/*
 * Holds the offered locales and the chosen one, which may be null.
 */
package language.selection

import `in`.porter.kmputils.commons.localization.Locale

data class AppLanguageSelectionState(
    val locales: List<Locale>,
    val selectedLocale: Locale?,
)
