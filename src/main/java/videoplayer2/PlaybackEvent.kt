/*
 * Models each status the player can report as a closed set of cases, and every case carries
 * progress and total length so consumers can read timing without matching on the case.
 */
package videoplayer2

import com.soywiz.klock.TimeSpan

sealed class PlaybackEvent(
    open val playProgress: TimeSpan,
    open val totalLength: TimeSpan
) {
    data class Playing(
        override val playProgress: TimeSpan,
        override val totalLength: TimeSpan
    ) : PlaybackEvent(playProgress = playProgress, totalLength = totalLength)

    data class Paused(
        override val playProgress: TimeSpan,
        override val totalLength: TimeSpan
    ) : PlaybackEvent(playProgress = playProgress, totalLength = totalLength)

    data class Error(
        override val playProgress: TimeSpan,
        override val totalLength: TimeSpan,
        val throwable: Throwable,
        val playerErrorType: PlayerErrorType
    ) : PlaybackEvent(playProgress = playProgress, totalLength = totalLength)

    /**
     * Idle has no media, so its progress is zero and its length is klock's NIL sentinel rather
     * than a measured duration.
     */
    object Idle : PlaybackEvent(
        playProgress = TimeSpan.ZERO,
        totalLength = TimeSpan.NIL
    )
}
