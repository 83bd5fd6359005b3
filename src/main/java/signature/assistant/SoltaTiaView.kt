/*
 * Presents signature assistant hints by passing render state to the AssistantHelper, and starts
 * and stops the helper along with the presenter. Each non-null hint field of SoltaTiaVM triggers
 * its hint and null fields are skipped. A render that carries both fields plays the audio and also
 * shows the text hint.
 */
package signature.assistant

import app.assistant2.AssistantHelper
import app.binding.SignatureViewBinding
import hint.AudioHint
import hint.Hint
import kotlinx.coroutines.launch
import soltatia.SoltaTia
import soltatia.SoltaTiaVM

class SoltaTiaView(private val binding: SignatureViewBinding, private val assistantHelper: AssistantHelper) :
    SoltaTia {
    private fun playSignatureAudioHint(audioHint: AudioHint) {
        binding.root.launch {
            assistantHelper.playAudio(audioHint)
        }
    }

    private fun showSignatureDoneHint(hint: Hint) {
        binding.root.launch {
            assistantHelper.showHint(binding.hintView, hint)
        }
    }

    override fun start() {
        assistantHelper.start()
    }

    override fun stop() {
        assistantHelper.stop()
    }

    override fun render(vm: SoltaTiaVM) {
        vm.playSignatureStartAudioHint?.let { playSignatureAudioHint(it) }
        vm.showSignatureDoneHint?.let { showSignatureDoneHint(it) }
    }
}
