/*
 * Builds the go-online card's view model: the button label depends on the swipe-V2 flag, the error
 * text on the card error, and assistant and consent values pass through from state.
 */
package app.dalrivik

import app.goonline.EldeLixParams
import app.mvi.StringScreen
import goonline.EldeLixState
import `in`.porter.driverapp.shared.root.loggedin.home.go_online_card.view.EldeLixStrings

class EldeLixMapper(private val strings: EldeLixStrings) :
    StringScreen<EldeLixParams, EldeLixState, EldeLixViewModel>() {

    /**
     * Without the V2 swipe button, two spaces and ">>>" are appended, so "Go Online" becomes "Go
     * Online  >>>".
     */
    private fun buildGoOnlineLabel(params: EldeLixParams): String = when {
        params.canUseSwipeButtonV2 -> strings.goOnline
        else -> strings.goOnline + "  >>>"
    }

    /**
     * A skipped error shows the fixed skipped text and a generic error its own message; no error
     * leaves errorMsg null.
     */
    private fun resolveSkippedMessage(error: EldeLixState.CardError?): String? = when (error) {
        is EldeLixState.CardError.SkippedError -> strings.skippedMessage
        is EldeLixState.CardError.GenericError -> error.message
        null -> null
    }

    override fun map(params: EldeLixParams, state: EldeLixState): EldeLixViewModel {
        return EldeLixViewModel(
            btnLabel = buildGoOnlineLabel(params),
            msgLabel = strings.goOnlineMessage,
            canUseSwipeButtonV2 = params.canUseSwipeButtonV2,
            showAssistant = state.isAssistantEnabled,
            errorMsg = resolveSkippedMessage(state.error),
            consentText = state.consentText
        )
    }
}
