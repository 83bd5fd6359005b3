/*
 * Turns the language selection state into the screen's view model, using fixed strings for the
 * title and the button text.
 */
package languageselection2

import app.mvi.StringScreen
import language.selection2.LanguageSelectionState
import languageselection3.LanguageSelectionParams
import `in`.porter.driverapp.shared.root.loggedin.onboardingStatus.languageSelection.view.LanguageSelectionStrings

class LanguageSelectionMapper(private val strings: LanguageSelectionStrings) :
    StringScreen<LanguageSelectionParams, LanguageSelectionState, LanguageSelectionVM>() {

    override fun map(params: LanguageSelectionParams, state: LanguageSelectionState): LanguageSelectionVM {

        val title = strings.selectQuariTra
        val continueButtonText = strings.continueText
        // The continue button shows only once a language is chosen; when selectedLanguage is null
        // the button is hidden.
        val continueButtonVisibility: Boolean = state.selectedLanguage != null
        // Keeps the order of supportedLanguages and marks an item selected when it equals the
        // selected language, so with [A, B] and B chosen only B is marked.
        val languageItemVMs = state.supportedLanguages.map { language ->
            LanguageItemVM(
                language = language,
                isSelected = language == state.selectedLanguage,
                displayName = language.displayName
            )
        }
        return LanguageSelectionVM(
            title = title,
            continueButtonText = continueButtonText,
            continueButtonVisibility = continueButtonVisibility,
            languageItems = languageItemVMs
        )
    }
}
