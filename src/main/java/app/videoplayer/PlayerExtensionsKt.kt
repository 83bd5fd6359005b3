/*
 * Extension functions that load a local media file into an ExoPlayer and report its playback
 * errors as a flow. safePlay prepares the file and catches any exception from preparation,
 * reporting it and passing it to the caller's callback instead of throwing it.
 * getPlaybackErrorEvents registers a listener that turns each player error into an error event
 * with position, duration and an error type.
 */
package app.videoplayer

import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSourceFactory
import android.content.Context
import android.net.Uri
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import app.common.newMutableSharedFlow
import com.soywiz.klock.milliseconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import reporting.ErrorReporter
import videoplayer2.PlaybackEvent.Error as ErrorEvent
import videoplayer2.PlayerErrorType

private fun ExoPlayer.prepareMediaFile(context: Context, mediaFilePath: String) {
    val userAgent = Util.getUserAgent(context, context.packageName)
    val dataSourceFactory = DefaultDataSourceFactory(context, userAgent, null)

    val audioSource = MediaItem.fromUri(Uri.parse("file://$mediaFilePath"))
    val factory = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(audioSource)
    prepare(factory)
}

/**
 * Each call adds a new listener and returns a new flow, so calling it twice leaves two listeners
 * on the player.
 */
internal fun ExoPlayer.getPlaybackErrorEvents(): Flow<ErrorEvent> {
    val playbackErrorEvents = newMutableSharedFlow<ErrorEvent>()
    addListener(object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            val playProgress = this@getPlaybackErrorEvents.currentPosition.milliseconds
            val totalLength = this@getPlaybackErrorEvents.duration.milliseconds

            // An ExoPlaybackException is typed PLAY_BACK_ERROR, and any other PlaybackException is
            // typed GENERIC.
            val errorEvent = ErrorEvent(
                playProgress = playProgress, totalLength = totalLength,
                throwable = error, playerErrorType =
                if (error is ExoPlaybackException) PlayerErrorType.PLAY_BACK_ERROR else PlayerErrorType.GENERIC
            )
            playbackErrorEvents.tryEmit(errorEvent)
        }
    })
    return playbackErrorEvents.asSharedFlow()
}

internal fun ExoPlayer.safePlay(
    context: Context,
    mediaFilePath: String, onError: (Exception) -> Unit
) {
    try {
        prepareMediaFile(context, mediaFilePath)
    } catch (e: Exception) {
        ErrorReporter.onError(e)
        onError(e)
    }
}
