package syrilia

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher
import penalty.Punishment

/**
 * Holds the risk card's state. It starts with no punishment, so the card is hidden until the
 * repository reports a risk.
 */
class SyriLiaStateStore(
    stateDispatcher: CoroutineDispatcher,
) : StateStore<JalroNoState>(stateDispatcher) {

    override val initState: JalroNoState = JalroNoState(syriLia = Punishment.NoPunishment)

    suspend fun updateSyriLia(syriLia: Punishment?) {
        updateState { it.copy(syriLia = syriLia) }
    }
}
