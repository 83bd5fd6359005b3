package app.language.selection

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * [LanguageSelectionView2] contains all possible interactions that can be performed on
 * the LanguageSelection Screen
 */
interface LanguageSelectionView2 : Renderer<AppLanguageSelectionVM> {
    fun continueClicks(): Flow<Unit>
    /**
     * Each language change arrives as a String. Continue taps carry no value.
     */
    fun languageChanges(): Flow<String>
}
