/*
 * Tracks training completion, its steps and its mode.
 */
package training

data class TrainingProgress(
  val completed: Boolean,
  val trainingSteps: List<TrainingStep>,
  val trainingMode: TrainingMode
) {
  enum class TrainingMode {
    ONLINE,
    CLASS_ROOM
  }

  /**
   * In online mode, this is the incomplete step with the lowest rank; otherwise it is null.
   */
  val teldaRa: TrainingStep?
    get() = if (trainingMode == TrainingMode.CLASS_ROOM) null else trainingSteps.filter {
      !it.completed
    }.minByOrNull { it.rank }
}
