/*
 * Contract for starting and stopping audio playback of hints.
 */
package devicecontrol

import hint.AudioHint

interface AudioPlayer {
    fun start()
    fun stop()

    suspend fun playAudio(audioHint: AudioHint)

    suspend fun stopAudio()
}
