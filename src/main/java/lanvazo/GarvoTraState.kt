package lanvazo

import app.training.tracking.TrackedTrainingContent
import app.training.tracking.TrackedTorbeTor
import torbetor.TrainingContent

/**
 * Snapshot held by GarvoTraStateVm. Focused content is always an element of
 * torbeTor.contentSequence.
 */
data class GarvoTraState(
  val torbeTor: TrackedTorbeTor,
  val watchedTrainingContent: Set<TrainingContent>,
  val focusedTrainingContent: TrackedTrainingContent,
)
