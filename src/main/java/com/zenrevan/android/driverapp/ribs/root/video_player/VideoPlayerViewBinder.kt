/*
 * Creates the view binding for the video player view from an inflated view, shared through one
 * instance passed to the base layout.
 */
package com.zenrevan.android.driverapp.ribs.root.video_player

import android.view.View
import com.zenrevan.android.driverapp.databinding.RibVideoPlayerBinding

internal class VideoPlayerViewBinder private constructor() : (View) -> RibVideoPlayerBinding {
  override fun invoke(view: View): RibVideoPlayerBinding {
    return RibVideoPlayerBinding.bind(view)
  }

  companion object {
    val instance = VideoPlayerViewBinder()
  }
}
