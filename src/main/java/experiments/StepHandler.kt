/*
 * Suspending function type that handles one training step, which may be null.
 */
package experiments

import training.TrainingStep

fun interface StepHandler {
  suspend operator fun invoke(step: TrainingStep?)
}
