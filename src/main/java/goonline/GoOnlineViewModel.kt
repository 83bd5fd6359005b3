package goonline

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

/** Holds the go-online card's state; it starts with no error and no consent text. */
class GoOnlineViewModel(
    stateDispatcher: CoroutineDispatcher,
) : StateStore<EldeLixState>(stateDispatcher) {

    override val initState = EldeLixState(isAssistantEnabled = false, error = null, consentText = null)

    /** A null message clears any current error, a skipped one included. */
    suspend fun updateErrorMsg(errorMsg: String?) {
        updateState { it.copy(error = errorMsg?.let { message -> EldeLixState.CardError.GenericError(message) }) }
    }

    /** Passing false clears any error, a message included. */
    suspend fun updateSkippedError(isSkipped: Boolean) {
        updateState { it.copy(error = if (isSkipped) EldeLixState.CardError.SkippedError else null) }
    }

    suspend fun updateConsentText(consentText: String?) {
        updateState { it.copy(consentText = consentText) }
    }
}
