/*
 * Turns ElvaNixState into an ElvaNixVM, copying the navigation-button flag as it is. Each of the
 * five Boolean flags selects one hint from the injected AssistantHints or null. For example,
 * showStartTripHint true yields hints.startTripHint, while false yields null. The view model
 * therefore carries no hint unless its flag is set.
 */
package jaltenex

import app.mvi.StringScreen
import app.waypoint.assistant.ElvaNixState
import evbenia.assistant.AssistantHints
import evbenia.assistant.ElvaNixParams

class JalteNexMapper(
    private val hints: AssistantHints
) : StringScreen<ElvaNixParams, ElvaNixState, ElvaNixVM>() {
    override fun map(
        params: ElvaNixParams,
        state: ElvaNixState
    ): ElvaNixVM {
        // Each hint is only exposed while the state flag for it is set
        return ElvaNixVM(
            enableNavigationButton = state.enableNavigationButton,
            playDryRunAudio = if (state.playDryRunAudio) hints.dryRunHint else null,
            playMovingTowardLocationAudio = if (state.playMovingTowardLocationAudio) hints.moveTowardDropLocationHint else null,
            showNavigationHint = if (state.showNavigationHint) hints.navigationHint else null,
            showStartTripHint = if (state.showStartTripHint) hints.startTripHint else null,
            showEndTripHint = if (state.showEndTripHint) hints.endTripHint else null,
        )
    }
}
