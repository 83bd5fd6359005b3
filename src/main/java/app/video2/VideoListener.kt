/*
 * Video playback callbacks; only completion and play/pause need an implementation, and the other
 * callbacks default to doing nothing.
 */
package app.video2

interface VideoListener {
    fun videoCompleted()

    fun videoError(error: Exception) {}

    fun videoPlayedOrPaused(isPlaying: Boolean)

    fun soundToggled(isMuted: Boolean) {}

    fun videoRetried() {}
}
