/*
 * Bundles the params and listener that the builder passes separately to the interactor.
 */
package languageselection3

data class LanguageSelectionDependency(val params: LanguageSelectionParams, val listener: LanguageSelectionListener)
