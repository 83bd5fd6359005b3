/*
 * Shows one hint view at a time, records analytics for it, and plays its audio, with every step
 * switched onto the main thread. showHint hides the previous hint, shows the new one, logs it,
 * then hands its audio to playAudio. playAudio first cancels any earlier playback through the
 * stored subscription, so two clips never overlap. start and stop keep the screen awake or let it
 * sleep, independent of hints.
 */
package app.assistant2

import app.assistant.AudioAssistant
import app.assistant.ScreenAwakeManager
import analytics.hints.HintEventTracker
import analytics7.EventRecorder2
import analytics3.AppConfigProvider
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.ui.widget.hintableview.Hintable
import hint.AudioHint
import hint.Hint
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class AssistantHelper (
    private val audioAssistant: AudioAssistant,
    private val screenAwakeManager: ScreenAwakeManager,
    eventRecorder: EventRecorder2,
    appConfigRepo: AppConfigProvider
) {
    private var currentHint: Hintable? = null
    /**
     * Set when playback subscribes, so a later maybeStopPrevAudio can cancel the clip still
     * playing; only maybeStopPrevAudio resets it to empty.
     */
    private var pendingAudio: Optional<Disposable> = Optional.empty()
    private val analyticsTracker = HintEventTracker(eventRecorder, appConfigRepo = appConfigRepo)

    private fun removeCurrentHint() {
        currentHint?.apply { removeHint() }
    }

    suspend fun maybeStopPrevAudio() {
        withContext(Dispatchers.Main) {
            pendingAudio.ifPresent { it.dispose()}
            pendingAudio = Optional.empty()
        }
    }

    suspend fun playAudio(audio: AudioHint) {
        withContext(Dispatchers.Main) {
            maybeStopPrevAudio()
            analyticsTracker.trackAudioPlaybackStarted(hint = audio)
            // Suspends until the play stream completes, so the ended event below follows the real
            // end of playback.
            audioAssistant.play(audio.fileNameSuffix, audio.repeatCount)
                .doOnSubscribe { pendingAudio = Optional.of(it) }
                .await()
            analyticsTracker.trackAudioPlaybackEnded(hint = audio)
        }
    }

    suspend fun showHint(hintable: Hintable, hint: Hint) {
        withContext(Dispatchers.Main) {
            // Hides the old view before replacing the reference, otherwise it would stay visible
            // and untracked.
            removeCurrentHint()
            currentHint = hintable
            hintable.showHint()
            analyticsTracker.trackHintShown(hint = hint)
            playAudio(hint.audio)
        }
    }

    fun start() {
        screenAwakeManager.forceScreenAlwaysAwake()
    }

    fun stop() {
        screenAwakeManager.allowScreenSleep()
    }
}
