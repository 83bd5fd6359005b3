/*
 * Carries what the language selection screen renders: its title, language rows and continue
 * button.
 */
package languageselection2

data class LanguageSelectionVM(
    val title: String,
    val languageItems: List<LanguageItemVM>,
    val continueButtonVisibility: Boolean,
    val continueButtonText: String,
)
