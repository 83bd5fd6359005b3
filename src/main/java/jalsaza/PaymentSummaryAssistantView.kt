/*
 * The screen side of the assistant. render reads the view model and, for each hint present,
 * launches a coroutine on the binding root that plays audio or shows a hint through
 * AssistantHelper. After an audio hint finishes, a Unit is emitted on a shared flow that callers
 * read through playOnStartAudioDoneStream.
 */
package jalsaza

import app.assistant2.AssistantHelper
import app.binding.PaymentSummaryViewBinding
import app.common.newMutableSharedFlow
import hint.AudioHint
import hint.Hint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import orderflow.paymentsummary.PaymentSummaryAssistant
import orderflow.paymentsummary.PaymentSummaryAssistantVM

class PaymentSummaryAssistantView(
  private val binding: PaymentSummaryViewBinding,
  private val assistantHelper: AssistantHelper
) : PaymentSummaryAssistant {

  private val playOnStartAudioDoneFlow = newMutableSharedFlow<Unit>()

  private fun playFareDetailsReadyAudioHInt(hint: AudioHint) {
    binding.root.launch {
      assistantHelper.playAudio(hint)
      // tryEmit does not suspend; if the flow cannot take the value at once, it is dropped instead
      // of waited for.
      playOnStartAudioDoneFlow.tryEmit(Unit)
    }
  }

  private fun showFareDetailsReviewCompleteHint(hint: Hint) {
    binding.root.launch {
      assistantHelper.showHint(binding.hintView, hint)
    }
  }

  override fun playOnStartAudioDoneStream(): Flow<Unit> {
    // The flow is exposed read-only, so only this view can emit on it.
    return playOnStartAudioDoneFlow.asSharedFlow()
  }

  override fun start() {
    assistantHelper.start()
  }

  override fun stop() {
    assistantHelper.stop()
  }

  /**
   * Both hints may be handled in one render, each in its own launched coroutine.
   */
  override fun render(vm: PaymentSummaryAssistantVM) {
    vm.playOnStartAudioHint?.let {
      playFareDetailsReadyAudioHInt(it)
    }
    vm.showActionHint?.let {
      showFareDetailsReviewCompleteHint(it)
    }
  }

}
