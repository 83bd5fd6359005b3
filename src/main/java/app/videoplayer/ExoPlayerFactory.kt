package app.videoplayer

import V2.a_2
import V2.n_2
import android.content.Context
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer

object ExoPlayerFactory {

    fun create(context: Context, seekBackValue: Long): ExoPlayer {
        val trackSelectorParameters = a_2.b_2()
        val trackSelector = n_2(context, trackSelectorParameters)
        val player = ExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .setSeekBackIncrementMs(seekBackValue)
            .setLoadControl(DefaultLoadControl())
            .build()
        // Playback starts as soon as a media source is prepared, without a separate play() call.
        player.playWhenReady = true
        return player
    }
}
