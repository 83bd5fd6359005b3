/*
 * Keeps SignatureState in a StateStore that runs on the given dispatcher. The state starts with no
 * signature present, and each update replaces the flag through copy.
 */
package signature.state

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class SignatureStateHolder(
    stateDispatcher: CoroutineDispatcher
) : StateStore<SignatureState>(stateDispatcher) {
    override val initState: SignatureState = SignatureState(signaturePresent = false)

    suspend fun updateSignaturePresent(present: Boolean) = updateState {
        it.copy(signaturePresent = present)
    }
}
