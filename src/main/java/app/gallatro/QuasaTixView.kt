/*
 * Adapts a view to the QuasaTix presenter: start and stop pass straight to the assistant helper,
 * and render plays the state's audio hint in a coroutine launched on the view.
 */
package app.gallatro

import app.assistant2.AssistantHelper
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.normetra.NormeTraView
import hint.AudioHint
import kotlinx.coroutines.launch
import quasatix.QuasaTix
import quasatix.QuasaTixVM

class QuasaTixView(private val view: NormeTraView, private val assistantHelper: AssistantHelper) :
    QuasaTix {

    override fun start() {
        assistantHelper.start()
    }

    override fun stop() {
        assistantHelper.stop()
    }

    override fun render(vm: QuasaTixVM) {
        // A null hint renders nothing, so a state without audio leaves playback alone.
        vm.playNormeTraAudio?.let {
            playNormeTraAudio(it)
        }
    }

    private fun playNormeTraAudio(audioHint: AudioHint) {
        // The rating view serves as the coroutine scope for audio playback
        view.launch {
            assistantHelper.playAudio(audioHint)
        }
    }
}
