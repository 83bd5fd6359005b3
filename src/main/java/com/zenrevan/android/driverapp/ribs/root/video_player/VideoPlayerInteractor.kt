/*
 * Wraps the shared video player logic and tells the listener to dismiss on back press before
 * deferring to the base handling.
 */
package com.zenrevan.android.driverapp.ribs.root.video_player

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2
import app.videoplayer.VideoPlayerRouter
import videoplayer.VideoPlayerInteractorMP
import videoplayer2.VideoPlayerListener
import videoplayer2.VideoPlayerPresenter

class VideoPlayerInteractor(
  interactorMP: VideoPlayerInteractorMP,
  val listener: VideoPlayerListener
) : BaseInteractor2<VideoPlayerInteractorMP, VideoPlayerPresenter, VideoPlayerRouter>(interactorMP) {

  override fun handleBackPress(): Boolean {
    listener.dismiss()
    // The dismiss call happens even if the base class reports the press as unhandled.
    return super.handleBackPress()
  }
}
