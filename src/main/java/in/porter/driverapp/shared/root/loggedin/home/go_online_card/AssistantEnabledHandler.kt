/*
 * Keeps the reducer's assistant-enabled flag in step with each value received and drives the audio
 * hint from it.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.go_online_card

private class AssistantEnabledHandler constructor(private val interactor: EldeLixInteractor) :
    suspend (Boolean) -> Unit {

    override suspend operator fun invoke(enabled: Boolean) {
        interactor.reducer.updateAssistantEnabled(enabled = enabled)
        // Without the V2 swipe button only the flag changes; no hint is played or stopped.
        if (interactor.params.canUseSwipeButtonV2) {
            when (enabled) {
                true -> interactor.playAudioHint()
                false -> interactor.stopAudioHint()
            }
        }
    }
}
