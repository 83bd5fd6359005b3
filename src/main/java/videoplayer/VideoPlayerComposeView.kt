package videoplayer

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.video2.VideoListener
import coil.compose.rememberAsyncImagePainter
import com.zenrevan.android.driverapp.R
import ui.commoncomposeviews.ExoPlayerView
import videoplayer.VideoPlayerUI.VideoPlayerState.PlaybackState

/**
 * A video that starts paused: the thumbnail shows until the player is ready, a tap plays or pauses
 * it, the corner button mutes it, and after a playback error the retry text restarts it. Each of
 * these is reported to the listener. The picture-in-picture player shows the smaller play button.
 */
@Composable
fun VideoPlayerComposeView(
    videoUrl: String,
    thumbnailUrl: String?,
    retryText: String,
    modifier: Modifier = Modifier,
    showPipButton: Boolean = false,
    listener: VideoListener? = null,
    pauseVideo: Boolean = false,
) {
    val context = LocalContext.current
    // ExoPlayerView releases this player when it leaves composition.
    val player = remember(context) { ExoPlayer.Builder(context).build() }
    var state by remember {
        mutableStateOf(VideoPlayerUI.VideoPlayerState(playbackState = PlaybackState.Loading, isMuted = false))
    }
    DisposableEffect(player) {
        val playerListener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> state = state.copy(playbackState = PlaybackState.Playable(player.isPlaying))
                    Player.STATE_ENDED -> listener?.videoCompleted()
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                state = state.copy(playbackState = PlaybackState.Playable(isPlaying))
                listener?.videoPlayedOrPaused(isPlaying)
            }

            override fun onPlayerError(error: PlaybackException) {
                state = state.copy(playbackState = PlaybackState.Error)
                listener?.videoError(error)
            }
        }
        player.addListener(playerListener)
        onDispose { player.removeListener(playerListener) }
    }
    // The caller asks for a pause (e.g. when its screen hides the video); playing stays a tap.
    LaunchedEffect(pauseVideo) { if (pauseVideo) player.pause() }
    val ui = VideoPlayerUI(
        state = state,
        controls = VideoPlayerUI.PlaybackControls(
            onPlayPauseClicked = {
                if (player.isPlaying) player.pause() else player.play()
            },
            onMuteClicked = {
                val isMuted = !state.isMuted
                player.volume = if (isMuted) 0f else 1f
                state = state.copy(isMuted = isMuted)
                listener?.soundToggled(isMuted)
            },
            onRetryClicked = {
                state = state.copy(playbackState = PlaybackState.Loading)
                player.prepare()
                listener?.videoRetried()
            },
        ),
    )
    Box(modifier = modifier) {
        ExoPlayerView(
            url = videoUrl,
            repeat = false,
            modifier = Modifier
                .fillMaxSize()
                .clickable { ui.controls.onPlayPauseClicked() },
            playWhenReady = false,
            player = player,
        )
        VideoPlayerOverlay(ui, thumbnailUrl, retryText, showPipButton)
    }
}

@Composable
private fun VideoPlayerOverlay(ui: VideoPlayerUI, thumbnailUrl: String?, retryText: String, showPipButton: Boolean) {
    Box(modifier = Modifier.fillMaxSize()) {
        when (val playbackState = ui.state.playbackState) {
            PlaybackState.Loading -> thumbnailUrl?.let {
                Image(
                    painter = rememberAsyncImagePainter(it),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize(),
                )
            }
            PlaybackState.Error -> Text(
                text = retryText,
                color = Color.White,
                modifier = Modifier
                    .align(Alignment.Center)
                    .clickable { ui.controls.onRetryClicked() }
                    .padding(12.dp),
            )
            is PlaybackState.Playable -> if (!playbackState.isPlaying) {
                Image(
                    painter = painterResource(if (showPipButton) R.drawable.apx_play_button_pip else R.drawable.apx_play_button),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(48.dp)
                        .clickable { ui.controls.onPlayPauseClicked() },
                )
            }
        }
        Image(
            painter = painterResource(if (ui.state.isMuted) R.drawable.apx_unmute_button else R.drawable.apx_mute_button),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp)
                .size(32.dp)
                .clickable { ui.controls.onMuteClicked() },
        )
    }
}
