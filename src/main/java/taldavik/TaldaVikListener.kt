/*
 * Dismissible listener with callbacks for a watched video and a failed thumbnail load.
 */
package taldavik

import fenlelix.Dismissible

interface TaldaVikListener : Dismissible {
  fun onVideoWatched()

  fun onVideoThumbnailLoadFailure()
}
