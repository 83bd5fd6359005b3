/*
 * Implements AudioPlayer by forwarding every call to AssistantHelper; stopAudio maps onto
 * maybeStopPrevAudio, and the two suspend calls keep their suspension.
 */
package app.adapters

import app.assistant2.AssistantHelper
import devicecontrol.AudioPlayer
import hint.AudioHint

internal class AssistantAudioAdapter(
    private val assistantHelper: AssistantHelper,
) : AudioPlayer {
    override suspend fun playAudio(audioHint: AudioHint) {
        assistantHelper.playAudio(audioHint)
    }

    override fun start() {
        assistantHelper.start()
    }

    override fun stop() {
        assistantHelper.stop()
    }

    override suspend fun stopAudio() {
        assistantHelper.maybeStopPrevAudio()
    }
}
