/*
 * Holds preference state seeded from the params and flips one preference's enabled flag per
 * update.
 */
package app.outstation2

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher
import outstation.preference.BrivoDexParams
import solratro.Preference

class BrivoDexStore(
    stateDispatcher: CoroutineDispatcher,
    params: BrivoDexParams
) : StateStore<BrivoDexState>(stateDispatcher) {
    override val initState: BrivoDexState =
        BrivoDexState(preferences = params.preferences)

    suspend fun updatePreference(id: String): BrivoDexState = updateState { state ->
        val preferences =
            state.preferences.map {
                // Every preference with a matching id is toggled; an unknown id leaves the list
                // unchanged but still produces a new state.
                if (it.id == id) it.copy(isEnabled = !it.isEnabled) else it
            }
        state.copy(preferences = preferences)
    }
}
