/*
 * Keeps single-choice selection state for a list of text items. The initial state wraps each item
 * in an Option with a freshly generated id and preselects one option by its text. onOptionSelected
 * then changes the selection by id through updateState.
 */
package app.selection

import app.mvi.StateStore
import uuid.UuidGenerator
import kotlinx.coroutines.CoroutineDispatcher
import selection.LordaLiaParams

class LordaLiaStore(
    stateDispatcher: CoroutineDispatcher,
    private val params: LordaLiaParams
) : StateStore<LordaLiaState>(
    stateDispatcher = stateDispatcher
) {

    override val initState: LordaLiaState = buildInitialState()

    private fun buildInitialState(): LordaLiaState {
        val options = params.items.map {
            LordaLiaState.Option(
                id = UuidGenerator.generateUUID(),
                text = it
            )
        }
        // With duplicate texts only the first match is preselected, and no match leaves the
        // selection null.
        val selected =  options.firstOrNull { it.text == params.defaultSelected }

        return LordaLiaState(
            options = options,
            selectedOption = selected
        )
    }

    private fun selectOption(id: String, state: LordaLiaState):LordaLiaState{
        return state.copy(
            selectedOption = state.options.firstOrNull { it.id == id }
        )
    }

    suspend fun onOptionSelected(id: String): LordaLiaState{
        return updateState {
            selectOption(id, it)
        }
    }

}
