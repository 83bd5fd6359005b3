/*
 * View data holding the thumbnail image file and the central icon type.
 */
package taldavik

import app.training.VideoIconType
import download.FileRef

data class TaldaVikVM(
  val thumbnailImageFile: FileRef,
  val centralIcon: VideoIconType
)
