/*
 * Marks the current training video as consumed, then shows the completed state with serviceability
 * clicks and the toggle disabled.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.talvevan.configuratorv2

import app.common.RecordingExceptionHandler

internal suspend fun TalveVanConfiguratorInteractor.trainingCompletedCoroutine() {
    // The local copy lets the null check narrow the type.
    val currentVideoContent = videoContent
    if (currentVideoContent != null) {
        // A failure is only recorded, so the display still updates.
        runCatching {
            vasConfigsManager.markVideoTrainingConsumed(currentVideoContent)
        }.onFailure { e ->
            RecordingExceptionHandler(e)
        }
    }
    updateDisplayState(
        enableClicksForServiceability = false,
        toggleEnableStatus = false,
        trainingCompleted = true,
    )
}
