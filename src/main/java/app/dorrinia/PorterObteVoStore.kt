/*
 * Holds a PorterObteVoState that starts at Initial with ReadyToListen and no warning.
 * updateObteVoState hands the base class's updateState a lambda that copies the current state with
 * the given stage, its only field.
 */
package app.dorrinia

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class PorterObteVoStore(
    stateDispatcher: CoroutineDispatcher
): StateStore<PorterObteVoState>(
    stateDispatcher = stateDispatcher
) {

    /**
     * Built once, when the store is created.
     */
    override val initState: PorterObteVoState = createInitialState()

    private fun createInitialState(): PorterObteVoState {
        val stage = ObteVoStage.Initial(
            state = ObteVoStatus.ReadyToListen(warning = null)
        )
        return PorterObteVoState(state = stage)
    }


    private fun withObteVoState(
        assistanceState: ObteVoStage,
        state: PorterObteVoState
    ): PorterObteVoState {
        return state.copy(state = assistanceState)
    }


    suspend fun updateObteVoState(state: ObteVoStage) {
        updateState {
            withObteVoState(
                assistanceState = state,
                state = it
            )
        }
    }

}
