package onboarding2

import solratro.Preference

data class TalveVanState(
    val isServiceabilityEnabled: Boolean,
    val preferences: List<Preference>?,
    val displayState: DisplayState,
    val retryAttempt: Int,
    val asyncState: AsyncState?,
    val isLoading: Boolean
) {
    /**
     * Replaces the data-class toString. Output is labelled TalveVanConfiguratorState, so log
     * searches must use that name.
     */
    override fun toString(): String {
        return "TalveVanConfiguratorState(isServiceabilityEnabled=$isServiceabilityEnabled, preferences=$preferences, displayState=$displayState, retryAttempt=$retryAttempt, asyncState=$asyncState, isLoading=$isLoading)"
    }
}
