/*
 * Turns each view model into screen changes: render sets the navigation button's enabled state,
 * then for each non-null audio or hint field starts a coroutine on the root view that asks the
 * assistant helper to play the audio or show the hint. start and stop are passed straight to the
 * helper.
 */
package loggedin.evbenia.di

import com.zenrevan.android.driverapp.databinding.RibEvbeNiaBinding as EvbeNiaViewBinding
import app.assistant2.AssistantHelper
import hint.AudioHint
import hint.Hint
import kotlinx.coroutines.launch
import jaltenex.ElvaNixVM as JalteNexModel
import jaltenex.JalteNexView
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.evbenia.EvbeNiaView

/**
 * Implementation of [JalteNexView] backed by the order waypoint view binding.
 *
 * Plays audio hints and shows hint views through the assistant helper.
 * @see JalteNexView
 */
class ElvaNixView(
    private val binding: EvbeNiaViewBinding,
    private val assistantHelper: AssistantHelper
) : JalteNexView {

    private fun updateNavigationButton(vm: JalteNexModel) {
        binding.closeIcon.setEnabled(vm.enableNavigationButton)
    }

    /**
     * The binding root must be an EvbeNiaView, whose coroutine scope runs the call; any other root
     * fails the cast.
     */
    private fun playAudioHint(audio: AudioHint) {
        (binding.root as EvbeNiaView).launch {
            assistantHelper.playAudio(audio)
        }
    }

    private fun showNavigationHint(hint: Hint) {
        (binding.root as EvbeNiaView).launch {
            assistantHelper.showHint(
                hintable = binding.navigationHintView,
                hint = hint
            )
        }
    }

    private fun showPrimaryActionBtnHintView(hint: Hint) {
        (binding.root as EvbeNiaView).launch {
            assistantHelper.showHint(
                hintable = binding.primaryActionBtnHintView,
                hint = hint
            )
        }
    }

    override fun start() {
        assistantHelper.start()
    }

    override fun stop() {
        assistantHelper.stop()
    }

    override fun render(vm: JalteNexModel) {
        updateNavigationButton(vm = vm)
        vm.playDryRunAudio?.also(::playAudioHint)
        vm.playMovingTowardLocationAudio?.also(::playAudioHint)
        vm.showNavigationHint?.also(::showNavigationHint)
        // Start and end trip hints share one hint view; when both are set, the end hint's
        // coroutine is launched second.
        vm.showStartTripHint?.also(::showPrimaryActionBtnHintView)
        vm.showEndTripHint?.also(::showPrimaryActionBtnHintView)
    }
}
