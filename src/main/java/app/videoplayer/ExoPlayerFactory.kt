/*
 * Builds an ExoPlayer with a default track selector, a default load control and the caller's
 * seek-back step in milliseconds.
 */
package app.videoplayer

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import android.content.Context
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer

object ExoPlayerFactory {

    fun create(context: Context, seekBackValue: Long): ExoPlayer {
        val trackSelectorParameters = DefaultTrackSelector.Parameters.getDefaults(context)
        val trackSelector = DefaultTrackSelector(context, trackSelectorParameters)
        val player = ExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .setSeekBackIncrementMs(seekBackValue)
            .setLoadControl(DefaultLoadControl())
            .build()
        // Playback begins on its own as soon as media has been prepared.
        player.playWhenReady = true
        return player
    }
}
