/*
 * Keeps the language selection screen's state in a StateStore that starts from an empty
 * LanguageSelectionState. Each public update passes updateState a reducer that copies the current
 * state with one field replaced. The supported list and the selected language are set
 * independently, and nothing here checks that the selected language appears in the list.
 */
package language.selection2

import app.localization.Language
import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class LanguageSelectionViewModel(stateDispatcher: CoroutineDispatcher) :
    StateStore<LanguageSelectionState>(stateDispatcher) {

    override val initState: LanguageSelectionState = LanguageSelectionState()

    suspend fun updateSelectedLanguage(
        language: Language?
    ) = updateState(reducer = { it.withSelectedLanguage(language) })

    suspend fun updateSupportedLanguages(
        languages: List<Language>
    ) = updateState(reducer = { it.withSupportedLanguages(languages) })

    private fun LanguageSelectionState.withSelectedLanguage(
        selectedLanguage: Language?
    ) = copy(selectedLanguage = selectedLanguage)

    private fun LanguageSelectionState.withSupportedLanguages(
        supportedLanguages: List<Language>
    ) = copy(supportedLanguages = supportedLanguages)
}
