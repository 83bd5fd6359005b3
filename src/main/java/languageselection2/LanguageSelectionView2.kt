/*
 * Renders the language selection view model and exposes continue clicks and picked languages as
 * flows.
 */
package languageselection2

import app.localization.Language
import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface LanguageSelectionView2 : Renderer<LanguageSelectionVM> {

    fun continueButtonClicks(): Flow<Unit>

    fun languageSelectionClicks(): Flow<Language>
}
