package app.language3

import app.mvi.StateStore
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The app language card's state: the language picked last, starting from the app's locale.
 */
class AppLanguageStore(uiDispatcher: CoroutineDispatcher, initialLocale: Locale) :
    StateStore<GarvaBexState>(stateDispatcher = uiDispatcher) {

    override val initState: GarvaBexState = GarvaBexState(initialLocale)

    suspend fun updateAppLanguage(locale: Locale): GarvaBexState {
        return updateState { it.copy(selectedLanguage = locale) }
    }
}
