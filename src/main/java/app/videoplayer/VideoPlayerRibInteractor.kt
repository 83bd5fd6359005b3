/*
 * Wraps the shared VideoPlayerInteractor as a rib interactor and closes the player on back press
 * by asking the listener to dismiss it.
 */
package app.videoplayer

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.video_player.VideoPlayerInteractor
import videoplayer2.VideoPlayerListener
import videoplayer2.VideoPlayerPresenter

@VideoPlayerScope
class VideoPlayerRibInteractor(
    private val interactorMP: VideoPlayerInteractor,
    private val listener: VideoPlayerListener
): BaseInteractor<VideoPlayerInteractor, VideoPlayerPresenter, VideoPlayerRouter>(interactorMP) {

    /**
     * Returning true marks the back press as handled.
     */
    override fun handleBackPress(): Boolean {
        listener.dismiss()
        return true
    }
}
