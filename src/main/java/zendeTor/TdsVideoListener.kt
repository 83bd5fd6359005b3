/*
 * Turns each play or pause report from the video player into a
 * DorlaVoEvent.OnVideoPlayPauseClicked carrying the playing flag.
 */
package zendeTor

import app.base.UiEventsHandler
import app.video2.VideoListener

class TdsVideoListener(private val uiEventsHandler: UiEventsHandler<DorlaVoEvent>) : VideoListener {
    override fun videoCompleted() {

    }

    override fun videoPlayedOrPaused(playing: Boolean) {
        uiEventsHandler.emit(DorlaVoEvent.OnVideoPlayPauseClicked(playing))
    }

}
