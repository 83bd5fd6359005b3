/*
 * Builds TaldaVikVM from params alone: the thumbnail comes from trainingContentFile.thumbnailFile,
 * and the central icon is always VideoContentPlayIcon.
 */
package taldavik

import app.mvi.StateMapper
import app.training.VideoIconType

class TaldaVikMapper : StateMapper<TaldaVikParams, TaldaVikEmptyState, TaldaVikVM> {
  override fun map(params: TaldaVikParams, state: TaldaVikEmptyState): TaldaVikVM =
    TaldaVikVM(
      thumbnailImageFile = params.trainingContentFile.thumbnailFile,
      centralIcon = VideoIconType.VideoContentPlayIcon
    )
}
