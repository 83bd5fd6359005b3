/*
 * Holds the state, starting with imageLoaded false; imageLoaded() sets it to true through
 * updateState, so repeated calls keep it true.
 */
package app.torrefen

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class BraviNexStore(
    dispatcher: CoroutineDispatcher
) :
    StateStore<BraviNexState>(dispatcher) {
    override val initState: BraviNexState = BraviNexState(imageLoaded = false)

    suspend fun imageLoaded(): BraviNexState = updateState { it.copy(imageLoaded = true) }


}
