/*
 * Lists what can be shown: a training view with video details, a warning, or a retry prompt.
 */
package onboarding2

sealed class DisplayState {
    data class TrainingState(
        val showBanner: Boolean,
        val isTrainingMandatory: Boolean,
        val videoUrl: String?,
        val thumbnailUrl: String?,
        val showFullVideo: Boolean
    ) : DisplayState()

    data object WarningState : DisplayState()
    data object RetryState : DisplayState()
}
