/*
 * Immutable view model for the assistant screen: one button flag plus optional audio and hints.
 */
package jaltenex

import hint.AudioHint
import hint.Hint

data class ElvaNixVM(
    val enableNavigationButton: Boolean,
    val playDryRunAudio: AudioHint?,
    val playMovingTowardLocationAudio: AudioHint?,
    val showNavigationHint: Hint?,
    val showStartTripHint: Hint?,
    val showEndTripHint: Hint?
)
