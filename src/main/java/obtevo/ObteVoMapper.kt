/*
 * Builds the voice-assistance view model from params and state. Labels come straight from the
 * injected strings, the recorder state is derived from the current stage, and the mic permission
 * is copied from params. A warning is extracted only when the stage is Initial with a
 * ReadyToListen status. Category is never set here, so it keeps its null default.
 */
package obtevo

import app.mvi.StateMapper
import app.norrovik.PorterObteVoParams
import app.dorrinia.PorterObteVoState
import app.dorrinia.ObteVoStage
import app.dorrinia.ObteVoStatus
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.view.PorterObteVoStrings

class ObteVoMapper(
    private val strings: PorterObteVoStrings,
) : StateMapper<PorterObteVoParams, PorterObteVoState, ObteVoVM> {

    /**
     * Each stage maps to exactly one recorder state; Failed always becomes an Error whose
     * Throwable carries a fixed message built here.
     */
    private fun ObteVoStage.toRecorderState(): VoiceRecorderState {
        return when (this) {
            is ObteVoStage.Initial -> VoiceRecorderState.Idle
            is ObteVoStage.Listening -> VoiceRecorderState.Listening
            is ObteVoStage.Processing -> VoiceRecorderState.Processing
            is ObteVoStage.Failed -> VoiceRecorderState.Error(Throwable("Voice assistance failed"))
        }
    }

    override fun map(params: PorterObteVoParams, state: PorterObteVoState): ObteVoVM {
        val stage = state.state
        // The safe casts chain, so any other stage gives null here and the warning is then null
        // too; for example, a Listening stage yields no warning.
        val initialStatus = (stage as? ObteVoStage.Initial)?.state
        val warning = (initialStatus as? ObteVoStatus.ReadyToListen)?.warning
        return with(strings) {
            ObteVoVM(
                welcomeMessage = welcomeMessage,
                welcomeMessageNegative = welcomeMessageNegative,
                recordingText = recordingLabel,
                listeningText = listeningLabel,
                processingText = processingLabel,
                failureText = failureLabel,
                goToHelpAndSupportText = goToHelpAndSupportLabel,
                voiceSupportUnavailableText = voiceSupportUnavailableText,
                stopRecordingLabel = stopRecordingLabel,
                voiceRecorderState = stage.toRecorderState(),
                micPermissionState = params.micPermissionState,
                warning = warning
            )
        }
    }
}
