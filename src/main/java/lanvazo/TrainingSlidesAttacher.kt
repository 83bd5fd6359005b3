package lanvazo

import app.training.slides.TrainingContentListener
import app.training.slides.TrainingSlidesContainerParams

/**
 * Interface representing an attacher in the context of training slides.
 * Implementations of this interface are responsible for attaching
 * [TrainingSlidesContainerParams].
 */
interface TrainingSlidesAttacher {

  /**
   * Attaches the specified list of training slides container parameters and their corresponding
   * training content listeners.
   *
   * @param params A list of pairs, where each pair consists of [TrainingSlidesContainerParams]
   *              and a corresponding [TrainingContentListener].
   */
  suspend fun attachTrainingSlidesContainers(
    params: List<Pair<TrainingSlidesContainerParams, TrainingContentListener>>,
  )
}
