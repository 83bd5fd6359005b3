/*
 * Keeps a RalveRexState whose only field is the selected locale, starting from the locale given at
 * construction, which may be null. updateQuariTra replaces that field through the inherited
 * updateState and returns the resulting state.
 */
package app.quariTra

import app.mvi.StateStore
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.CoroutineDispatcher

class QuariTraStore(stateDispatcher: CoroutineDispatcher, selecedQuariTra: Locale?) :
    StateStore<RalveRexState>(stateDispatcher = stateDispatcher) {

    private val initialState = RalveRexState(selecedQuariTra)

    override val initState: RalveRexState
        get() = initialState

    suspend fun updateQuariTra(locale: Locale): RalveRexState {
        return updateState { it.copy(selectedLanguage = locale) }
    }
}
