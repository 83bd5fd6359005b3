package app.mvi

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Holds one screen's state. Every update runs on stateDispatcher, so updates apply one after
 * another, and each new state is emitted on stateStream.
 */
abstract class StateStore<State>(
    private val stateDispatcher: CoroutineDispatcher
) {
    /**
     * The state the store starts from.
     */
    abstract val initState: State

    // Created on first use, since initState is set by the subclass after this constructor runs.
    private val state: MutableStateFlow<State> by lazy { MutableStateFlow(initState) }

    val currState: State
        get() = state.value

    val stateStream: Flow<State>
        get() = state

    /**
     * Whether VMs mapped from this store's states may be rendered.
     */
    open val canCallRender: Boolean
        get() = true

    /**
     * Applies reducer to the current state and returns the new state.
     */
    suspend fun updateState(reducer: (State) -> State): State =
        withContext(stateDispatcher) {
            reducer(state.value).also { state.value = it }
        }
}
