/*
 * An immutable set of six flags that says which waypoint cues are on: the navigation button, two
 * audio prompts and three hints. JalteNexStateHolder builds every instance through copy on its
 * all-false initial state.
 */
package app.waypoint.assistant

/**
 * File holds the state of the [app.waypoint.assistant.JalteNexStateHolder]
 * */
data class ElvaNixState(
    val enableNavigationButton: Boolean,
    val playDryRunAudio: Boolean,
    val playMovingTowardLocationAudio: Boolean,
    val showNavigationHint: Boolean,
    val showStartTripHint: Boolean,
    val showEndTripHint: Boolean
) {
    /**
     * Written out by hand, it prints each flag as name=value in declaration order.
     */
    override fun toString() =
        "ElvaNixState(" +
                "enableNavigationButton=$enableNavigationButton, " +
                "playDryRunAudio=$playDryRunAudio, " +
                "playMovingTowardLocationAudio=$playMovingTowardLocationAudio, " +
                "showNavigationHint=$showNavigationHint, " +
                "showStartTripHint=$showStartTripHint, " +
                "showEndTripHint=$showEndTripHint" +
                ")"
}
