/*
 * Turns IxvoVex state flags into SoltaTiaVM hints taken from the injected SoltaTiaEvents.
 */
package soltatia

import app.mvi.StringScreen
import app.signature.assistant.IxvoVex
import app.signature.assistant2.SoltaTiaEvents
import app.signature.assistant2.SoltaTiaParams

class SoltaTiaMapper(
    private val hints: SoltaTiaEvents
) : StringScreen<SoltaTiaParams, IxvoVex, SoltaTiaVM>() {

    /**
     * Each flag picks its hint or null on its own, and params is never read. For example, if only
     * showSignatureDoneHint is true, the result has no audio hint and carries the done hint.
     */
    override fun map(
        params: SoltaTiaParams,
        state: IxvoVex
    ) = SoltaTiaVM(
        playSignatureStartAudioHint = if (state.playSignatureStartAudio) hints.signatureStart else null,
        showSignatureDoneHint = if (state.showSignatureDoneHint) hints.signatureDone else null
    )
}
