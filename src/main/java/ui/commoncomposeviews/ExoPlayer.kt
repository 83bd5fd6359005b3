/*
 * Plays one URL inside an embedded PlayerView with its controls hidden. A new MediaItem is built
 * only when url changes, and that change re-runs the setup effect, which loads the item, prepares
 * it, and applies autoplay and repeat. The player is released when this composable leaves
 * composition, even if the caller supplied it.
 */
package ui.commoncomposeviews

import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

@Composable
fun ExoPlayerView(
    url: String,
    repeat: Boolean,
    modifier: Modifier,
    playWhenReady: Boolean = true,
    player: Player = LocalContext.current.let { context ->
        // Keep one default player across recompositions so it is the one released on dispose
        remember(context) { ExoPlayer.Builder(context).build() }
    }
) {
    // Keyed on url, so recomposing with the same url keeps this item and does not restart playback
    // setup.
    val mediaItem = remember(url) { MediaItem.fromUri(url) }

    // Keyed only on mediaItem, so changing only repeat or playWhenReady has no effect until url
    // changes.
    LaunchedEffect(mediaItem) {
        player.clearMediaItems()
        player.setMediaItem(mediaItem)
        player.prepare()
        player.playWhenReady = playWhenReady
        player.repeatMode =
            if (repeat) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
    }

    // Keyed on Unit, so this releases only the player seen on first composition, once on leaving.
    DisposableEffect(Unit) {
        PlayerDisposable(player)
    }

    AndroidView(
        factory = { context ->
            PlayerView(context).apply {
                // The factory runs once per view, so a player passed in later is not attached
                // here.
                this.player = player
                useController = false
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            }
        },
        modifier = modifier
    )
}
