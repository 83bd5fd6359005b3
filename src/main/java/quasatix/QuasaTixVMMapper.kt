package quasatix

import app.mvi.StringScreen
import app.normetra.NormeTraAudioHints
import app.normetra.NormeTraParams
import selrovo.QuasaTixState

class QuasaTixVMMapper(
    private val hints: NormeTraAudioHints
) : StringScreen<NormeTraParams, QuasaTixState, QuasaTixVM>() {

    override fun map(
        params: NormeTraParams,
        state: QuasaTixState
    ): QuasaTixVM {
        // The hint is passed only while state.playNormeTraAudio is true; otherwise the view
        // model carries null.
        return QuasaTixVM(
            playNormeTraAudio = if (state.playNormeTraAudio) hints.normeTraAudioHint else null
        )
    }
}
