/*
 * Holds IxvoVex state in a StateStore running on the given dispatcher, starting with both flags
 * false. Each update replaces the whole state with the initial state plus one flag set to true.
 */
package app.signature.assistant

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class SoltaTiaViewModel(
    stateDispatcher: CoroutineDispatcher
) : StateStore<IxvoVex>(stateDispatcher) {

    override val initState: IxvoVex =
        IxvoVex(
            playSignatureStartAudio = false,
            showSignatureDoneHint = false
        )

    suspend fun playSignatureStartAudio() = updateState { it.withAudioStarted() }

    suspend fun showSignatureDoneHint() = updateState { it.withDoneHintShown() }

    /**
     * Builds from initState rather than the receiver, so the other flag goes back to false. For
     * example, calling playSignatureStartAudio and then showSignatureDoneHint leaves audio false
     * and hint true.
     */
    private fun IxvoVex.withAudioStarted() =
        initState.copy(playSignatureStartAudio = true)

    private fun IxvoVex.withDoneHintShown() =
        initState.copy(showSignatureDoneHint = true)
}
