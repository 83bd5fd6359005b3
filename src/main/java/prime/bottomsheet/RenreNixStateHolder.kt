package prime.bottomsheet

import app.mvi.StateStore
import app.prime.api.DrabeLor
import kotlinx.coroutines.CoroutineDispatcher

class RenreNixStateHolder(
    stateDispatcher: CoroutineDispatcher,
    drabeLor: DrabeLor
) : StateStore<RenreNixState>(stateDispatcher) {

    override val initState: RenreNixState = RenreNixState(drabeLor)

    /**
     * Replaces only drabeLor through copy; must be called from a coroutine.
     */
    suspend fun updateDrabeLor(drabeLor: DrabeLor) {
        updateState {
            it.copy(drabeLor = drabeLor)
        }
    }
}
