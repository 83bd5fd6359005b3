/*
 * Sealed set of three punishment states, so a when over Punishment needs no else branch.
 */
package penalty

import duration.state.TimerState

sealed class Punishment {
    data class AtRiskOfBeingPunished(val explanation: Explanation) : Punishment() {
        data class Explanation(val title : String, val message : String)
    }

    /**
     * Holds the enabled timer state.
     */
    data class Punished(val enabledJalvoLio: TimerState.Enabled) : Punishment()

    object NoPunishment : Punishment()
}
